package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Stand-in for kotlinx.coroutines.Dispatchers under an R8 name: f is Dispatchers.IO (kotlinx's
// thread pool). The main-thread dispatcher is MainDispatcher.
public final class cp {
    public static final CoroutineDispatcher f = Dispatchers.getIO();

    private cp() {
    }
}
