// Stand-in for androidx.compose.runtime.saveable's autoSaver (NO_OP): saves and restores the
// value as it is.
package unnamed;

public final class Defaults {
    public static final SaverFactory NO_OP = new SaverFactory(0, SaverDefaults.IDENTITY, (kotlin.jvm.functions.Function1<Object, Object>) saved -> saved);

    private Defaults() {
    }
}
