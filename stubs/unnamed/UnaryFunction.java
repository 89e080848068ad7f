package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under the name UnaryFunction. It extends every other
// Function1 name, so an UnaryFunction can be cast to Predicate, Mapper or Receiver1.
public interface UnaryFunction extends Mapper, Receiver1 {
}
