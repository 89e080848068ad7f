// Stand-in for androidx.compose.runtime.EffectsKt and CompositionLocalKt: LaunchedEffect
// (launchEffect) and CompositionLocalProvider (provideLocals).
package unnamed;

public final class Effects {
    private static final int LAUNCHED_KEY = 0x4c61756e;
    private static final int PROVIDER_KEY = 0x50726f76;

    private Effects() {
    }

    /**
     * LaunchedEffect(key, block): after the pass that first composes it, block (a suspend Function2)
     * runs on the main thread as block.invoke(scope, continuation); when key changes it is
     * cancelled and started again, and it is cancelled when its group leaves the composition.
     */
    public static void launchEffect(ComposeCompiler composer, Object block, Object key) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        boolean keyChanged = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
        composer.endReplaceGroup();
    }

    /** CompositionLocalProvider(values) { content() }: content (a Function2) reads the given values. */
    public static void provideLocals(ProvidedEntry[] values, Object content, ComposeCompiler composer, int changed) {
        composer.startReplaceGroup(PROVIDER_KEY);
        LocalMap outer = composer.pushLocals(values);
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        } finally {
            composer.popLocals(outer);
        }
        composer.endReplaceGroup();
    }

    static final class LaunchedEffect implements RememberObserver {
        private final Object block;
        private EffectScope scope;

        LaunchedEffect(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            scope = new EffectScope();
            scope.launch(block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                scope.cancel();
                scope = null;
            }
        }
    }
}
