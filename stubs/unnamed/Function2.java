package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 (root of the aliases Function2, BiCallback,
// ComposableBlock, ContentLambda, Invokable2). invoke is the abstract method.
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
