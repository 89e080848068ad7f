package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under the name Mapper (see Predicate).
public interface Mapper extends Predicate {
}
