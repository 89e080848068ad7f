package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under the name Receiver1 (see Predicate).
public interface Receiver1 extends Predicate {
}
