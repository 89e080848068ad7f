/*
 * No-argument action with two behaviours picked by index. Index 0 makes the owner node apply its
 * pending state and target. Any other index invalidates the owner's parent if it has one. Both
 * paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PairedContinuation extends LambdaBase implements Action0 {
    public final int index;
    public final ChainNode owner;

    public PairedContinuation(ChainNode node, int i) {
        super(0);
        this.index = i;
        this.owner = node;
    }

    @Override
    public final Object run() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ChainNode node = this.owner;
        switch (i) {
            case 0:
                NodeState state = node.pendingState;
                // Throws if pendingState is null, before apply is reached.
                state.getClass();
                node.apply(state, node.pendingTarget);
                return unit;
            default:
                ChainNode parent = node.parent;
                if (parent != null) {
                    parent.invalidate();
                    return unit;
                }
                return unit;
        }
    }
}
