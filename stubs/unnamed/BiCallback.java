package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under the name BiCallback (see Function2).
public interface BiCallback extends Function2 {
}
