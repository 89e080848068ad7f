package unnamed;

// Stand-in for the marker interface kotlin.Function.
public interface FunctionType extends kotlin.Function<Object> {
}
