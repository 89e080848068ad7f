package unnamed;

// Stand-in for kotlinx.coroutines.BuildersKt under the name Launcher (see Builders).
public final class Launcher extends Builders {
    private Launcher() {
    }
}
