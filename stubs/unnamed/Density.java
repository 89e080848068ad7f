// Stand-in for androidx.compose.ui.unit.Density under the name ObjectWrapper uses (see
// ScreenDensity).
package unnamed;

public interface Density extends ScreenDensity {
}
