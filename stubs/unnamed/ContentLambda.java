package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under the name ContentLambda (see Function2).
public interface ContentLambda extends Function2 {
}
