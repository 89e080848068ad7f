// Stand-in for androidx.compose.ui.layout.MeasureScope as Codec (RowColumnMeasurePolicy) names it
// SampleContext: the scope a row/column policy measures and places in. Codec only passes it on.
package unnamed;

public interface SampleContext {
}
