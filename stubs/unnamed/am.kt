package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the R8 name the Kotlin files
// use: the frame base of a suspend function (see SuspendFrame, which does the work); q() is
// releaseIntercepted. Written in Kotlin so that its subclasses see resumeWith implemented.
abstract class am : SuspendFrame {
    constructor(completion: Continuation<Any?>?) : super(0, completion)

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)

    fun q() {
        releaseIntercepted()
    }

    final override fun resumeWith(result: Result<Any?>) {
        resumeRaw(raw(result.getOrNull(), result.exceptionOrNull()))
    }
}
