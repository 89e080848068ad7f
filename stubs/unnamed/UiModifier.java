// Stand-in for androidx.compose.ui.Modifier under the name ScreenLambda uses; every modifier here
// implements it (see Modifier).
package unnamed;

public interface UiModifier extends ViewModifier {
}
