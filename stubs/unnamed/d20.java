package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under the name d20 (see Predicate).
public interface d20 extends Predicate {
}
