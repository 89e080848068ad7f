/*
 * A coroutine context element whose only per-instance state is kind. getFraction returns 0 for
 * kind 0 and 1 for any other kind. fold, plus, get and minusKey behave the same for every kind:
 * fold applies the operation once to this element, and the other three hand off to Objects2
 * helpers.
 */
package unnamed;

public final class ContextElementFactory implements Element {
    /**
     * Only getFraction reads this value; the other methods take the same path whatever it is.
     */
    public final int kind;

    /**
     * Shared kind-0 instance, so its fraction is 0.
     */
    public static final ContextElementFactory INSTANCE = new ContextElementFactory(0);

    @Override
    public final float getFraction() {
        switch (kind) {
            case 0:
                return 0.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 0:
                return Objects2.plus(this, context);
            default:
                return Objects2.plus(this, context);
        }
    }

    @Override
    public final ContextElement get(ContextKey key) {
        switch (kind) {
            case 0:
                return Objects2.get(this, key);
            default:
                return Objects2.get(this, key);
        }
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        switch (kind) {
            case 0:
                return Objects2.minusKey(this, key);
            default:
                return Objects2.minusKey(this, key);
        }
    }

    public ContextElementFactory(int kind) {
        this.kind = kind;
    }
}
