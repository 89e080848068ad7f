// Stand-in for androidx.compose.runtime.SnapshotStateKt / remember: mutableStateOf, and remember
// of one (kept in one slot of the calling group).
package unnamed;

public final class States {
    private States() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }

    /** remember { mutableStateOf(initial) } */
    public static MutableValueState remember(ComposeCompiler composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = new SnapshotState(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableValueState) state;
    }
}
