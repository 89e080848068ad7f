/*
 * Keeps a vector of pending requests and either cancels or resumes their continuations in bulk.
 * The constructor's kind chooses the element array type: 1 gives TrackedItem slots, and any other
 * value gives SuspendRequest slots. Both bulk methods read elements as SuspendRequest.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class RequestTracker {

    public final ItemVector requests;

    public RequestTracker(int kind) {
        switch (kind) {
            case 1:
                requests = new ItemVector(new TrackedItem[16]);
                return;
            default:
                requests = new ItemVector(new SuspendRequest[16]);
                return;
        }
    }

    public void cancelAll(CancellationException cause) {
        ItemVector work = requests;
        int len = work.size;
        // The handles are copied into a separate array before any cancel runs, because cancel
        // callbacks can change the vector while it is being read.
        ContinuationHandle[] repeat = new ContinuationHandle[len];

        for (int i = 0; i < len; i++) {
            repeat[i] = ((SuspendRequest) work.content[i]).continuation;
        }

        for (ContinuationHandle handle : repeat) {
            handle.cancel(cause);
        }

        // Cancelling is expected to empty the vector. Entries still present afterwards are only
        // logged, not removed.
        if (work.size != 0) {
            Logger.warn("uncancelled requests present");
        }
    }

    /**
     * Resumes all registered requests, drains them from the tracker.
     */
    public void resumeAll() {
        ItemVector work = requests;
        IndexRange indices = RangeClamp.range(0, work.size);
        int start = indices.first;
        int end = indices.last;

        // Each element from the first to the last index is resumed with Unit in order.
        if (start <= end) {
            while (true) {
                ((SuspendRequest) work.content[start]).continuation.resume(Unit.INSTANCE);
                if (start == end) {
                    break;
                }
                start++;
            }
        }

        // The vector is cleared only after every resume call, so each entry is resumed once and
        // none is left behind.
        work.clear();
    }

}
