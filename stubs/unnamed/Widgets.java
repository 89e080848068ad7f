// Stand-in for androidx.compose.material3's Button, OutlinedButton and TextButton (and, merged
// under this name, Intrinsics.areEqual and RectangleShape). A button is a "Button",
// "OutlinedButton" or "TextButton" node holding onClick (a Function0) and enabled, with its
// content (a RowScope lambda) inside. Bit 2 of the $default mask leaves enabled at its default,
// true, whatever was passed.
package unnamed;

public class Widgets {
    public static final Drawable2 rectangleShape = Shapes.RECTANGLE;

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static void button(Object onClick, Modifier modifier, boolean enabled, Drawable2 shape, ButtonColors colors, Object elevation,
            Object border, ContentPadding contentPadding, Object content, ComposeCompiler composer, int changed, int defaults) {
        emit("Button", onClick, modifier, enabled, content, composer, defaults);
    }

    /** OutlinedButton: as button, without a content padding argument. */
    public static void outlinedButton(Object onClick, Modifier modifier, boolean enabled, Drawable2 shape, ButtonColors colors,
            Object elevation, Object border, Object content, ComposeCompiler composer, int changed, int defaults) {
        emit("OutlinedButton", onClick, modifier, enabled, content, composer, defaults);
    }

    public static void textButton(Object onClick, Modifier modifier, boolean enabled, Drawable2 shape, ButtonColors colors,
            Object elevation, Object border, ContentPadding contentPadding, Object content, ComposeCompiler composer, int changed, int defaults) {
        emit("TextButton", onClick, modifier, enabled, content, composer, defaults);
    }

    private static void emit(String kind, Object onClick, Modifier modifier, boolean enabled, Object content, ComposeCompiler composer,
            int defaults) {
        LayoutNode node = Nodes.begin(composer, kind, (defaults & 2) != 0 ? null : modifier);
        node.onClick = onClick;
        node.enabled = (defaults & 4) != 0 || enabled;
        Nodes.invoke3(content, Scopes.INSTANCE, composer);
        Nodes.end(composer);
    }
}
