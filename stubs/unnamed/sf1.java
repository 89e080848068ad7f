// Stand-in for the settle lambda group of AnimatableToZero (R8 name sf1; kind 0): on the last frame
// the remaining value goes to beforeFrame at once and the value becomes 0.
package unnamed;

import kotlin.Unit;

public final class sf1 implements d20 {
    public final int kind;
    public final AnimatableToZero owner;
    public final d20 beforeFrame;

    public sf1(int kind, AnimatableToZero owner, d20 beforeFrame) {
        this.kind = kind;
        this.owner = owner;
        this.beforeFrame = beforeFrame;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        float rest = owner.value;
        owner.value = 0.0F;
        beforeFrame.invoke(rest);
        return Unit.INSTANCE;
    }
}
