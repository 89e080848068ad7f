package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Stand-in for the suspending Flow.collect(collector) as a static call: kotlinx does the work.
public final class Suspends {
    private Suspends() {
    }

    public static Object collect(Flow flow, FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
