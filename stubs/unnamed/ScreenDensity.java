// Stand-in for androidx.compose.ui.unit.Density: px per dp and the font scale (UnitScaleProvider is
// the 1/1 one). DensityScale is the other name callers give it.
package unnamed;

public interface ScreenDensity {
    float density();

    float fontScale();
}
