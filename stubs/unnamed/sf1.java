// Stand-in for the settle lambda group of AnimatableToZero (R8 name sf1; kind 0): on the last frame
// the remaining value goes to beforeFrame at once and the value becomes 0.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class sf1 implements Function1<Long, Unit> {
    public final int kind;
    public final AnimatableToZero owner;
    public final Function1<? super Float, Unit> beforeFrame;

    public sf1(int kind, AnimatableToZero owner, Function1<? super Float, Unit> beforeFrame) {
        this.kind = kind;
        this.owner = owner;
        this.beforeFrame = beforeFrame;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        float rest = owner.value;
        owner.value = 0.0F;
        beforeFrame.invoke(rest);
        return Unit.INSTANCE;
    }
}
