// Stand-in for the ContinuationImpl frame of AnimatableToZero.animateToZero: owner, callback,
// frameCallback and scaleFactor keep the body's locals across a suspension (callback holds the
// beforeFrame lambda while stepping and the afterFrame lambda while settling), result is the result
// it resumes with and label the state (its sign bit marks a resume). On resume the body is
// re-entered with this frame; the lambdas it was first given are not read then, so placeholders
// that refuse to run stand in for them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimateToZeroContinuation extends ContinuationImpl {
    private static final Function1<Float, Unit> RESUMED_BEFORE_FRAME = value -> {
        throw new IllegalStateException("a resumed frame has no beforeFrame");
    };
    private static final Function0<Unit> RESUMED_AFTER_FRAME = () -> {
        throw new IllegalStateException("a resumed frame has no afterFrame");
    };

    public final AnimatableToZero receiver;
    public AnimatableToZero owner;
    public Object callback;
    public Function0<Unit> frameCallback;
    public float scaleFactor;
    public Object result;
    public int label;

    public AnimateToZeroContinuation(AnimatableToZero receiver, ContinuationImpl completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    protected Object step(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return receiver.animateToZero(RESUMED_BEFORE_FRAME, RESUMED_AFTER_FRAME, this);
    }
}
