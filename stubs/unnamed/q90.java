package unnamed;

import kotlinx.coroutines.SupervisorKt;

// Stand-in for R8-merged kotlin/kotlinx helpers (aliases q90, ResultChecks): z is
// Result.throwOnFailure, f is SupervisorJob().
public class q90 {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void z(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * MonotonicFrameClockKt.getMonotonicFrameClock: the frame clock of context (FrameClock), or
     * IllegalStateException when the context has none.
     */
    public static FrameClock q(kotlin.coroutines.CoroutineContext context) {
        FrameClock clock = context.get(FrameClock.Key);
        if (clock == null) {
            throw new IllegalStateException("No frame clock (MonotonicFrameClock) in this coroutine context");
        }
        return clock;
    }

    public static s91 f() {
        return new s91(SupervisorKt.SupervisorJob(null));
    }
}
