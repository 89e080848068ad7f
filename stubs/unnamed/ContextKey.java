package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext.Key as the first-commit context elements use it.
public interface ContextKey {
}
