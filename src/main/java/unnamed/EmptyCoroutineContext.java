/*
 * The empty coroutine context as a shared singleton. fold returns the initial value untouched, get
 * finds nothing, minusKey returns this, and plus returns the added context itself.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // getClass() only forces a NullPointerException for a null argument; minusKey and plus use
        // the same check.
        key.getClass();
        return null;
    }

    public final int hashCode() {
        // Every instance hashes to 0.
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        key.getClass();
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        return context;
    }
}
