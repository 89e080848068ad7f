package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 (root of the aliases Action, InputSource, Action0,
// RectProvider). Callers use several names for the one method; each implementer overrides
// one of invoke, call or run and the others route to it.
public interface Action extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return run();
    }

    default Object run() {
        return invoke();
    }

    default Object get() {
        return invoke();
    }

    default Object reset() {
        return invoke();
    }
}
