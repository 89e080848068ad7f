package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl for the Kotlin files, which cannot
// extend the stdlib's internal class (the Java files extend that one): the frame base of a suspend
// function (see SuspendFrame, which does the work). Written in Kotlin so that its subclasses see
// resumeWith implemented.
abstract class ContinuationImpl : SuspendFrame {
    constructor(completion: Continuation<Any?>?) : super(0, completion)

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)

    final override fun resumeWith(result: Result<Any?>) {
        resumeRaw(raw(result.getOrNull(), result.exceptionOrNull()))
    }
}
