// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements (then appends). The other
// names callers give it (ModifierChain, ViewModifier, UiModifier) are sub-interfaces; every modifier
// here is a UiModifier, so a chain can be held under any of them.
package unnamed;

import java.util.function.Consumer;

public interface Modifier {
    default UiModifier then(Modifier other) {
        return CombinedModifier.of(this, other);
    }

    /** Visits the elements of the chain in order. */
    default void forEachElement(Consumer<Object> sink) {
        sink.accept(this);
    }

    /** The first element of the chain that is an instance of type, or null. */
    default <T> T find(Class<T> type) {
        Object[] found = new Object[1];
        forEachElement(element -> {
            if (found[0] == null && type.isInstance(element)) {
                found[0] = element;
            }
        });
        return type.cast(found[0]);
    }
}
