// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. This composer never
// skips, so the change flags it passes on carry no meaning and go through as they are.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
