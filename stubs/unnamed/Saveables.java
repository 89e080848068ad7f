// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver,
// init): the value is remembered (made again by init when an input changes). It is not written to
// the saved instance state, so it does not outlive the activity (a recreate starts afresh).
package unnamed;

public final class Saveables {
    private static final int SAVEABLE_KEY = 0x53617665;

    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, SaverFactory saver, Object init, ComposeCompiler composer, int changed, int defaults) {
        composer.startReplaceGroup(SAVEABLE_KEY);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerDefaults.EMPTY) {
            value = ((kotlin.jvm.functions.Function0) init).invoke();
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return value;
    }
}
