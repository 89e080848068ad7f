package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * count 0 hands the collector to parentContext as lz. Any other value collects through an oz0
 * wrapper.
 */
class ScopedFlowCollector(
    @JvmField val count: Int,
    @JvmField val parentContext: Any?
) : ez {
    override fun a(collector: fz, continuation: Continuation<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        when (count) {
            0 -> {
                val outcome = (parentContext as lz).a(wd(1, collector), continuation)
                return if (outcome == suspended) outcome else done
            }
            else -> {
                val frame: s =
                    if (continuation is s && (continuation.j and Int.MIN_VALUE) != 0) {
                        continuation.j -= Int.MIN_VALUE
                        continuation
                    } else {
                        s(this, continuation)
                    }
                val result = frame.h
                val state = frame.j
                val collectorFrame: ContinuationImpl
                if (state != 0) {
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collectorFrame = frame.g
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        collectorFrame.releaseIntercepted()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // q() is called on this wrapper on every exit path: after a direct return,
                    // after a failure while starting, and after a resume.
                    val safeCollector = oz0(collector, frame.e)
                    val outcome: Any? = try {
                        // Saved before the call so that the resumed path calls q() on the same
                        // wrapper instance.
                        frame.g = safeCollector
                        frame.j = 1
                        val value = (parentContext as (Any?, Any?) -> Any?).invoke(safeCollector, frame)
                        if (value != suspended) done else value
                    } catch (e: Throwable) {
                        safeCollector.releaseIntercepted()
                        throw e
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                    collectorFrame = safeCollector
                }
                collectorFrame.releaseIntercepted()
                return done
            }
        }
    }
}
