// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState (RangeClamp.observe): a
// remembered state seeded with the flow's current value (for a StateFlow) and a collector,
// started after composition as an effect keyed on the flow, that writes each new value to the
// state on the main thread (and so recomposes).
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    private static final int COLLECT_KEY = 0x436f6c6c;

    private FlowStates() {
    }

    public static StateValue collectAsState(Object flow, ComposeCompiler composer) {
        composer.startReplaceGroup(COLLECT_KEY);
        boolean flowChanged = composer.changed(flow);
        Object state = composer.rememberedValue();
        if (flowChanged || state == ComposerDefaults.EMPTY) {
            state = new SnapshotState(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            composer.updateRememberedValue(state);
        }
        SnapshotState target = (SnapshotState) state;
        Effects.launchEffect(composer, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                ((Flow<Object>) flow).collect((value, ignored) -> {
                    target.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), flow);
        composer.endReplaceGroup();
        return target;
    }
}
