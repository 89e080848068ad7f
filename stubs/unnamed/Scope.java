package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope under the name Scope (see ElementSource, ContextScope).
public interface Scope extends ElementSource, kotlinx.coroutines.CoroutineScope {
}
