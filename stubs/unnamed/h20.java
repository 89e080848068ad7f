package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 as the Kotlin files name it: they implement e, and
// invoke routes to it.
public interface h20 extends Function2 {
    @Override
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
