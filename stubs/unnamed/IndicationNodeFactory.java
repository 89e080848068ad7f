// Stand-in for androidx.compose.foundation.IndicationNodeFactory: an indication that makes its own
// modifier node (ripple and the default indication are such).
package unnamed;

public interface IndicationNodeFactory extends androidx.compose.foundation.Indication {
}
