package unnamed;

/**
 * The start and cancel row under the name its restart lambda (ParamsLambda) calls.
 */
public final class RowComposables {
    private RowComposables() {
    }

    public static final void composeRow(boolean canStart, boolean running, boolean cancelling, InputSource onStart, InputSource onCancel,
            UiComposer composer, int changed) {
        ExtractorUi.actionButtons(canStart, running, cancelling, (Action) onStart, (Action) onCancel, (ComposeCompiler) composer, changed);
    }
}
