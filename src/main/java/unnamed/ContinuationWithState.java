/*
 * A continuation frame for Suspends.collect, with fields for a scope, a job, the last result and a
 * resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithState extends ContinuationImpl {
    public Scope scope;
    public Job job;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its low bits, then re-enters collect with null
        // arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return Suspends.collect(null, null, this);
    }

    public ContinuationWithState(Continuation completion) {
        super(completion);
    }
}
