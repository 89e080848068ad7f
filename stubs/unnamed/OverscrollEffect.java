// Stand-in for androidx.compose.foundation.OverscrollEffect.
package unnamed;

public interface OverscrollEffect {
}
