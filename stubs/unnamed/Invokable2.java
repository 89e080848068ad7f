package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under the name Invokable2 (see Function2).
public interface Invokable2 extends Function2 {
}
