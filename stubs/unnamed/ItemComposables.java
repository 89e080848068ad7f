// Stand-in for androidx.compose.material3.ScaffoldKt.Scaffold (what ModifiedLambda restarts): a
// "Scaffold" node holding, in order, the top bar, the content (a Function3 given the padding it
// should keep clear of, from the window insets here), the bottom bar, the snackbar host and the
// floating action button (each a Function2, or null). The content's padding is the insets in dp.
// $default bits 0 (modifier), 1 (topBar), 2 (bottomBar), 3 (snackbar), 4 (fab) and 8 (insets) leave
// those out.
package unnamed;

public final class ItemComposables {
    private static final int SCAFFOLD_KEY = -1219521777;
    private ItemComposables() {
    }

    public static void composeItem(ModifierChain modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, EdgeInsets contentWindowInsets, Object content,
            ComposeCompiler composer, int changed, int defaults) {
        composer.startRestartGroup(SCAFFOLD_KEY);
        EdgeInsets insets = contentWindowInsets == null || (defaults & 0x100) != 0 ? EdgeInsets.NONE : contentWindowInsets;
        DensityScale density = DensityScale.of(composer.getContext());
        Direction direction = (Direction) composer.consume(Direction.LOCAL);
        ContentPadding padding = new ContentPadding(insets.left(density, direction) / density.density(), insets.top(density) / density.density(),
                insets.right(density, direction) / density.density(), insets.bottom(density) / density.density());
        Nodes.begin(composer, "Scaffold", (defaults & 1) != 0 ? null : modifier);
        Nodes.invoke2((defaults & 2) != 0 ? null : topBar, composer);
        Nodes.invoke3(content, padding, composer);
        Nodes.invoke2((defaults & 4) != 0 ? null : bottomBar, composer);
        Nodes.invoke2((defaults & 8) != 0 ? null : snackbarHost, composer);
        Nodes.invoke2((defaults & 0x10) != 0 ? null : floatingActionButton, composer);
        Nodes.end(composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null && isBlock(topBar) && isCallback(bottomBar) && isCallback(snackbarHost) && isCallback(floatingActionButton)
                && isBlock(content)) {
            // A recomposition of the scaffold alone runs it again with the same arguments.
            scope.updateScope = new ModifiedLambda(modifier, (ComposableBlock) topBar, (BiCallback) bottomBar, (BiCallback) snackbarHost,
                    (BiCallback) floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets,
                    (ComposableBlock) content, changed, defaults);
        }
    }

    private static boolean isBlock(Object slot) {
        return slot == null || slot instanceof ComposableBlock;
    }

    private static boolean isCallback(Object slot) {
        return slot == null || slot instanceof BiCallback;
    }
}
