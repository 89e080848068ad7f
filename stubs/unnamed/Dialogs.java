// Stand-in for androidx.compose.material3.AlertDialogKt.AlertDialog: while composed, a "Dialog"
// node in the same tree (no window of its own) holding ContentWrapper's content (icon, title then
// text, then the dismiss and confirm buttons). There is no back press or outside tap here, so
// onDismissRequest is not called.
package unnamed;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object dismissButton, Object icon, Object title, Object text,
            ComposeCompiler composer) {
        AppColors colors = (AppColors) composer.consume(ColorLocals.instance);
        Nodes.begin(composer, "Dialog", null);
        BiCallback heading = title == null && text == null ? null : new TitleAndText(title, text);
        new ContentWrapper((BiCallback) icon, heading, Shapes.rounded(28.0F), colors.surface, colors.secondary, colors.onSurface,
                colors.onSurfaceVariant, (BiCallback) dismissButton, (ComposableBlock) confirmButton).invoke(composer, 0);
        Nodes.end(composer);
    }

    /** The title slot followed by the text slot. */
    static final class TitleAndText implements ComposableBlock {
        private final Object title;
        private final Object text;

        TitleAndText(Object title, Object text) {
            this.title = title;
            this.text = text;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Nodes.invoke2(title, (ComposeCompiler) composer);
            Nodes.invoke2(text, (ComposeCompiler) composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
