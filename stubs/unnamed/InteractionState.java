// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource as the indication
// nodes (PulseIndicatorNode, AnimatedPanel) observe it: a hot flow of interactions; each one starts
// or ends a press, hover or drag.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class InteractionState {
    public static final int PRESS = 0;
    public static final int HOVER = 1;
    public static final int DRAG = 2;

    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /** Reports an interaction; false only when it had to be dropped. */
    public boolean tryEmit(Interaction interaction) {
        return interactions.tryEmit(interaction);
    }

    /** One interaction: the start or the end of a press, hover or drag. */
    public static final class Interaction {
        public final int type;
        public final boolean start;

        public Interaction(int type, boolean start) {
            this.type = type;
            this.start = start;
        }
    }
}
