// Stand-in for androidx.compose.material3.ButtonDefaults: buttonColors(container, content) and
// ContentPadding (24dp across, 8dp down).
package unnamed;

public final class ButtonStyles {
    public static final ContentPadding contentPadding = new ContentPadding(24.0F, 8.0F);

    private ButtonStyles() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, ComposeCompiler composer) {
        return new ButtonColors(containerColor, contentColor);
    }
}
