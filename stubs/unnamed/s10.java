package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under the name s10 (see Action); the Kotlin files
// call it as a().
public interface s10 extends Action {
    default Object a() {
        return invoke();
    }
}
