// Stand-in for androidx.compose.ui.Modifier.Companion under the name ScreenLambda and
// WifiShareContent use; INSTANCE and instance are EmptyModifier.INSTANCE.
package unnamed;

public interface ModifierCompanion extends UiModifier {
    ModifierCompanion INSTANCE = EmptyModifier.INSTANCE;
    ModifierCompanion instance = EmptyModifier.INSTANCE;
}
