package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 (root of the aliases Predicate, Mapper,
// UnaryFunction, Receiver1). invoke is the one abstract method; the other names route to it.
public interface Predicate extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);

    default Object apply(Object value) {
        return invoke(value);
    }

    default Object map(Object value) {
        return invoke(value);
    }

    default void accept(Object value) {
        invoke(value);
    }
}
