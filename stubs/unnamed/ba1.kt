package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the R8 name the Kotlin files use:
// p is invokeSuspend and m is create (see SuspendFrame, which does the work; SuspendLambdaBase is
// the Java files' name). Like SuspendLambda it is a ContinuationImpl (am).
abstract class ba1(arity: Int, completion: Continuation<Any?>?) : am(arity, completion) {
    abstract fun p(result: Any?): Any?

    abstract fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    final override fun step(result: Any?): Any? = p(result)
}
