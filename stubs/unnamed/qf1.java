// Stand-in for the ContinuationImpl frame of AnimatableToZero.animateToZero (R8 name qf1): g..j the
// locals kept across a suspension, k the result and m the label (its sign bit marks a resume). On
// resume the body is re-entered with this frame; the lambdas it was first given are not read then,
// so placeholders that refuse to run stand in for them.
package unnamed;

public final class qf1 extends ContinuationImpl {
    private static final j7 RESUMED_SOURCE = value -> {
        throw new IllegalStateException("a resumed frame has no beforeFrame");
    };
    private static final bd RESUMED_CALLBACK = new bd() {
        @Override
        public Object invoke() {
            throw new IllegalStateException("a resumed frame has no afterFrame");
        }
    };

    public final AnimatableToZero owner;
    public AnimatableToZero g;
    public Object h;
    public s10 i;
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
        return owner.animateToZero(RESUMED_SOURCE, RESUMED_CALLBACK, this);
    }
}
