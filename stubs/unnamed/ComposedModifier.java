// Stand-in for androidx.compose.ui.ComposedModifier: a modifier made inside the composition, by
// its factory (a Function3 (modifier, composer, changed) -> Modifier) when the node's modifier is
// materialized (ModifierMaterializer).
package unnamed;

public final class ComposedModifier implements UiModifier {
    public final Object factory;

    public ComposedModifier(Object factory) {
        this.factory = factory;
    }
}
