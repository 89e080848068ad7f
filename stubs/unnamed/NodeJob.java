// Stand-in for the suspend lambda PulseIndicatorNode (DefaultDebugIndication's node) launches on
// attach: it collects the node's interactions and keeps pressActive, hovered and dragging true while
// at least one such interaction is under way. kind tells the merged lambda group's cases apart.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class NodeJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PulseIndicatorNode node;
    public final Object continuation;
    public final int kind;
    private final int[] active = new int[3];

    public NodeJob(PulseIndicatorNode node, Object continuation, int kind) {
        this.node = node;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        FlowCollector<Object> collector = (value, cont) -> {
            InteractionState.Interaction interaction = (InteractionState.Interaction) value;
            active[interaction.type] = Math.max(0, active[interaction.type] + (interaction.start ? 1 : -1));
            node.pressActive = active[InteractionState.PRESS] > 0;
            node.hovered = active[InteractionState.HOVER] > 0;
            node.dragging = active[InteractionState.DRAG] > 0;
            return kotlin.Unit.INSTANCE;
        };
        return node.pressed.interactions.collect(collector, (kotlin.coroutines.Continuation) completion);
    }
}
