// Stand-in for androidx.compose.runtime.Composer.Companion: EMPTY is the sentinel rememberedValue
// gives where nothing is remembered yet.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerDefaults() {
    }
}
