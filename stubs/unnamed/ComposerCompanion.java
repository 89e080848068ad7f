// Stand-in for androidx.compose.runtime.Composer.Companion under the name foundation/b uses; Empty
// is the same object as ComposerDefaults.EMPTY.
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker Empty = ComposerDefaults.EMPTY;

    private ComposerCompanion() {
    }
}
