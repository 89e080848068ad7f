// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda
// (composable and remember are the names callers use). The lambda object is kept in one slot and
// takes the new block on each pass.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composable(int key, Object block, ComposeCompiler composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == ComposerDefaults.EMPTY) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        } else {
            ((ComposableLambda) lambda).update(block);
        }
        return (ComposableLambda) lambda;
    }

    public static ComposableLambda remember(int key, Object block, ComposeCompiler composer) {
        return composable(key, block, composer);
    }
}
