package unnamed;

// Stand-in for kotlin.jvm.functions.Function3 (aliases ContentRenderer, Invokable3). Callers use
// invoke, render, write and feed; each implementer overrides one of invoke, render or feed and the
// others route to it.
public interface ContentRenderer extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second, Object third) {
        return render(first, second, third);
    }

    default Object render(Object first, Object second, Object third) {
        return feed(first, second, third);
    }

    default Object feed(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    default Object write(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
