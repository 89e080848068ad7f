// Stand-in for androidx.compose.ui.graphics.Brush, and for the Color(argb) factory (colorOf) and
// Compose's materializeModifier, merged under the same name.
package unnamed;

public abstract class PaintBrush {
    // The Wi-Fi card's button contents (the app's ComposableSingletons): open in browser and stop
    // sharing (WifiShareContent 15 and 16).
    public static final ComposableLambda shareButtonContent = new ComposableLambda(-1466415401, false, new WifiShareContent(15));
    public static final ComposableLambda stopButtonContent = new ComposableLambda(-1466415402, false, new WifiShareContent(16));

    /** Packs an ARGB int as a colour long (see Colors). */
    public static long colorOf(int argb) {
        return (long) argb << 32;
    }

    /** Compose's materializeModifier, merged under this name (see ModifierMaterializer). */
    public static UiModifier materializeModifier(ComposeCompiler composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
