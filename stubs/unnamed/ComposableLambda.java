// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable block run in a
// group of its own key. It answers every function name callers give a composable lambda (Function2
// (composer, changed), Function3 (scope, composer, changed), Function4 (scope, item, composer,
// changed)) and hands the call to its block with the same arguments.
package unnamed;

public final class ComposableLambda implements ComposableBlock, ContentRenderer, Invokable3,
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final int key;
    private Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeCompiler c = (ComposeCompiler) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function2) block).invoke(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        ComposeCompiler c = (ComposeCompiler) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function3) block).invoke(first, c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        ComposeCompiler c = (ComposeCompiler) composer;
        c.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(first, second, c, changed);
        c.endRestartGroup();
        return result;
    }
}
