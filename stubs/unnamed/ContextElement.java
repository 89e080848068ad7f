package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext.Element as the first-commit files name it.
public interface ContextElement extends CoroutineContext {
    ContextKey getKey();
}
