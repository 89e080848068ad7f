// Stand-in for androidx.compose.ui.CombinedModifier: outer's elements, then inner's.
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

public final class CombinedModifier implements UiModifier {
    public final Modifier outer;
    public final Modifier inner;

    private CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    static UiModifier of(Modifier outer, Modifier inner) {
        if (inner == null || inner == EmptyModifier.INSTANCE) {
            // Compose's then gives outer itself for an empty inner; here a non-UiModifier outer is
            // wrapped instead.
            return outer instanceof UiModifier ? (UiModifier) outer : new CombinedModifier(outer, EmptyModifier.INSTANCE);
        }
        return new CombinedModifier(outer, inner);
    }

    @Override
    public void forEachElement(Consumer<Object> sink) {
        outer.forEachElement(sink);
        inner.forEachElement(sink);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier && Objects.equals(outer, ((CombinedModifier) other).outer)
                && Objects.equals(inner, ((CombinedModifier) other).inner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(outer, inner);
    }
}
