// Stand-in for kotlinx-coroutines-android's Dispatchers.Main as the composition uses it: a
// coroutine dispatcher that runs its work on the Android main thread (through Recomposer's main
// handler): the composition's effects and collectors run there.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainDispatcher {
    private MainDispatcher() {
    }

    public static CoroutineDispatcher get() {
        return ExecutorsKt.from(runnable -> Recomposer.mainHandler().post(runnable));
    }
}
