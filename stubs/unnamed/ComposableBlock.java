package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under the name ComposableBlock. It extends the other
// Java Function2 names, so a ComposableBlock can be cast to BiCallback, ContentLambda or Invokable2.
public interface ComposableBlock extends BiCallback, ContentLambda, Invokable2 {
}
