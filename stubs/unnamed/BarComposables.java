// Stand-in for androidx.compose.material3.AlertDialogKt.AlertDialogContent (what ContentWrapper
// calls): a column of the icon, the title and the buttons (each a Function2, or null), in that
// order.
package unnamed;

public final class BarComposables {
    private BarComposables() {
    }

    public static void composeBar(Object buttons, Modifier modifier, Object icon, Object title, Drawable2 shape, long containerColor,
            long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, ComposeCompiler composer,
            int changed) {
        Nodes.begin(composer, "Column", modifier);
        Nodes.invoke2(icon, composer);
        Nodes.invoke2(title, composer);
        Nodes.invoke2(buttons, composer);
        Nodes.end(composer);
    }
}
