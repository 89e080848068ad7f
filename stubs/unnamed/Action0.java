package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under the name Action0 (see Action).
public interface Action0 extends Action {
}
