// Stand-in for the settle lambda of AnimatableToZero.animateToZero (kind 0, its only kind): on the
// last frame the remaining value goes to beforeFrame at once and the value becomes 0.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimateToZeroSettle implements Function1<Long, Unit> {
    public final int kind;
    public final AnimatableToZero owner;
    public final Function1<? super Float, Unit> beforeFrame;

    public AnimateToZeroSettle(int kind, AnimatableToZero owner, Function1<? super Float, Unit> beforeFrame) {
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
