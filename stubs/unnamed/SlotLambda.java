// Stand-in for material3's AlertDialog buttons slot (kind 1, what ContentWrapper builds): a row of
// the dismiss button (if any) then the confirm button.
package unnamed;

public final class SlotLambda implements ComposableBlock {
    public final BiCallback dismissButton;
    public final ComposableBlock confirmButton;
    public final int kind;

    public SlotLambda(BiCallback dismissButton, ComposableBlock confirmButton, int kind) {
        this.dismissButton = dismissButton;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposeCompiler composer = (ComposeCompiler) composerArg;
        Nodes.begin(composer, "Row", null);
        Nodes.invoke2(dismissButton, composer);
        Nodes.invoke2(confirmButton, composer);
        Nodes.end(composer);
        return kotlin.Unit.INSTANCE;
    }
}
