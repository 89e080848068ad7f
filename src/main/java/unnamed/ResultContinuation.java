/*
 * A continuation frame for a SuspendingOwner. It stores the latest result and a label and, when
 * resumed, calls the owner again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public ResultContinuation(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
