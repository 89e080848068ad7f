// Stand-in for the ContinuationImpl frame of AnimatableToZero.animateToZero (R8 name qf1): g..j the
// locals kept across a suspension, k the result and m the label (its sign bit marks a resume). On
// resume the body is re-entered with this frame; the lambdas it was first given are not read then,
// so placeholders that refuse to run stand in for them.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class qf1 extends ContinuationImpl {
    private static final Function1<Float, Unit> RESUMED_BEFORE_FRAME = value -> {
        throw new IllegalStateException("a resumed frame has no beforeFrame");
    };
    private static final Function0<Unit> RESUMED_AFTER_FRAME = () -> {
        throw new IllegalStateException("a resumed frame has no afterFrame");
    };

    public final AnimatableToZero owner;
    public AnimatableToZero g;
    public Object h;
    public Function0<Unit> i;
    public float j;
    public Object k;
    public int m;

    public qf1(AnimatableToZero owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object step(Object result) {
        k = result;
        m |= Integer.MIN_VALUE;
        return owner.animateToZero(RESUMED_BEFORE_FRAME, RESUMED_AFTER_FRAME, this);
    }
}
