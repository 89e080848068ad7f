package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda for the Kotlin files (see SuspendFrame,
// which does the work; SuspendLambdaBase is the Java files' base). Like SuspendLambda it is a
// ContinuationImpl.
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) : ContinuationImpl(arity, completion) {
    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    final override fun step(result: Any?): Any? = invokeSuspend(result)
}
