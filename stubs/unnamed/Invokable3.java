package unnamed;

// Stand-in for kotlin.jvm.functions.Function3 under the name Invokable3 (see ContentRenderer).
public interface Invokable3 extends ContentRenderer {
}
