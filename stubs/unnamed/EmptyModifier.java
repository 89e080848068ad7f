// Stand-in for androidx.compose.ui.Modifier.Companion: the empty chain (then gives the other chain).
package unnamed;

import java.util.function.Consumer;

public final class EmptyModifier implements Modifiers, ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(Modifier other) {
        // Compose's companion returns other unchanged; here a non-UiModifier other gets wrapped.
        return other instanceof UiModifier ? (UiModifier) other : CombinedModifier.of(this, other);
    }

    @Override
    public void forEachElement(Consumer<Object> sink) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
