package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext as the first-commit files declare it (fold with
// Function2, get/minusKey with ContextKey). The defaults let such a context (EmptyCoroutineContext,
// the context elements) be handed to kotlin and kotlinx.coroutines as a real CoroutineContext.
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext context);

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((Object) initial, (Function2) (acc, element) -> operation.invoke((R) acc, (kotlin.coroutines.CoroutineContext.Element) element));
    }

    @Override
    default <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        // Elements of this kind are found only by their ContextKey.
        return null;
    }

    @Override
    default kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    default kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        if (context instanceof CoroutineContext) {
            return plus((CoroutineContext) context);
        }
        // Elements of context win over those of this context with the same key.
        return (kotlin.coroutines.CoroutineContext) fold((Object) context, (Function2) (acc, element) ->
                element instanceof kotlin.coroutines.CoroutineContext.Element
                        ? ((kotlin.coroutines.CoroutineContext.Element) element).plus((kotlin.coroutines.CoroutineContext) acc)
                        : acc);
    }
}
