package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for R8-merged kotlin helpers under the name i70: h is Intrinsics.areEqual and l
// closeFinally (see Objects2); D is CoroutineContext.plus.
public class i70 extends Objects2 {
    public static CoroutineContext D(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
