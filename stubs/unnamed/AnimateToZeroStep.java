// Stand-in for the per-frame lambda of AnimatableToZero.animateToZero: given the frame time, it
// moves the value one frame along the owner's vectorized spec towards zero (starting afresh from the
// current value and velocity each frame; play time is the time since the last frame divided by the
// duration scale, or the whole animation when the scale is 0), then hands beforeFrame the change.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimateToZeroStep implements Function1<Long, Unit> {
    public final AnimatableToZero owner;
    public final float scale;
    public final Function1<? super Float, Unit> beforeFrame;

    public AnimateToZeroStep(AnimatableToZero owner, float scale, Function1<? super Float, Unit> beforeFrame) {
        this.owner = owner;
        this.scale = scale;
        this.beforeFrame = beforeFrame;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        long now = frameTimeNanos;
        if (owner.lastFrameTime == Long.MIN_VALUE) {
            owner.lastFrameTime = now;
        }
        VectorSpec spec = owner.vectorizedSpec;
        AnimationVector1D zero = AnimatableToZero.ZERO;
        ValueVector from = new AnimationVector1D(owner.value);
        long playTime = scale == 0.0F
                ? spec.computeLong(from, zero, owner.velocity)
                : Math.round((now - owner.lastFrameTime) / (double) scale);
        float next = spec.blend(playTime, from, zero, owner.velocity).get(0);
        owner.velocity = new AnimationVector1D(spec.blendWith(playTime, from, zero, owner.velocity).get(0));
        float change = owner.value - next;
        owner.value = next;
        owner.lastFrameTime = now;
        beforeFrame.invoke(change);
        return Unit.INSTANCE;
    }
}
