package unnamed;

import kotlinx.coroutines.CancellableContinuation;

// Stand-in for kotlinx.coroutines.CancellableContinuation under the name RequestContinuation (see
// ResumableTask).
public class RequestContinuation extends ContinuationHandle {
    public RequestContinuation(CancellableContinuation<Object> continuation) {
        super(continuation);
    }
}
