package unnamed;

import kotlin.Unit;

/**
 * Resumes the continuation with Unit on any completion, including a failed one.
 */
public final class CancelHandler extends CompletionNode {
  public final ResumableTask continuation;

  public CancelHandler(ResumableTask continuation) {
    this.continuation = continuation;
  }

  @Override
  public final boolean handlesCancellation() {
    // Returning false means this node does not handle cancellation.
    return false;
  }

  @Override
  public final void onComplete(Throwable th) {
    this.continuation.resume(Unit.INSTANCE);
  }
}
