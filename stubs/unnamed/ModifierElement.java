// Stand-in for androidx.compose.ui.node.ModifierNodeElement: the base of the modifier elements
// here. Elements are compared by class and the values they hold (values()).
package unnamed;

import java.util.Arrays;

public abstract class ModifierElement implements UiModifier {
    protected abstract Object[] values();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Arrays.equals(values(), ((ModifierElement) other).values());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(values());
    }
}
