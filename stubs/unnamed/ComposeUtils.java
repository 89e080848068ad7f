// Stand-in for foundation helpers R8 merged under one name: Spacer (spacer), verticalScroll and
// rememberScrollState, and also rememberVectorPainter. Outline2 and Spacing are the other names
// callers use.
package unnamed;

public class ComposeUtils {
    public static void spacer(ComposeCompiler composer, Modifier modifier) {
        Nodes.begin(composer, "Spacer", modifier);
        Nodes.end(composer);
    }

    /** Modifier.verticalScroll(state): the foundation scroll container, vertical. */
    public static UiModifier verticalScroll(Modifier modifier, ScrollState state) {
        return (UiModifier) androidx.compose.foundation.ClickableKt.scrollingContainer(modifier, state, Orientation.Vertical, false, null, null, true, null);
    }

    /** rememberScrollState(): one slot holds the state. */
    public static ScrollState rememberScrollState(ComposeCompiler composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    /** rememberVectorPainter(image): a painter naming the vector (equal painters for one vector). */
    public static ImagePainter rememberVectorPainter(VectorImage image, ComposeCompiler composer) {
        return new ImagePainter(image);
    }
}
