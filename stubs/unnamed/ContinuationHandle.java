package unnamed;

import kotlinx.coroutines.CancellableContinuation;

// Stand-in for kotlinx.coroutines.CancellableContinuation under the name ContinuationHandle (see
// ResumableTask).
public class ContinuationHandle extends ResumableTask {
    public ContinuationHandle(CancellableContinuation<Object> continuation) {
        super(continuation);
    }
}
