/*
 * Collects from source in one of two ways chosen by kind. Kind 0 forwards to another
 * ContinuationFlow through a ForwardingCollector. Any other kind calls source as a two-argument
 * function with a SafeCollector, tracked by a CollectFrame state machine. The frame keeps the
 * SafeCollector so that its releaseIntercepted() runs whether the call returns at once, throws, or
 * resumes later.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 0 hands the collector to source as a ContinuationFlow. Any other value collects through a
 * SafeCollector wrapper.
 */
class ScopedFlowCollector(
    @JvmField val kind: Int,
    @JvmField val source: Any?
) : ContinuationFlow {
    override fun collectWith(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val done = Unit
        when (kind) {
            0 -> {
                val outcome =
                    (source as ContinuationFlow).collectWith(ForwardingCollector(1, collector), continuation)
                // Any result other than COROUTINE_SUSPENDED is reported as Unit.
                return if (outcome == suspended) outcome else done
            }
            else -> {
                val frame: CollectFrame =
                    if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        CollectFrame(this, continuation)
                    }
                val result = frame.result
                val state = frame.label
                val collectorFrame: ContinuationImpl
                if (state != 0) {
                    // Only state 1 is valid on resume; anything else reports an illegal state and
                    // returns null.
                    if (state != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collectorFrame = frame.safeCollector
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // A failed result still releases the wrapper before the error propagates.
                        collectorFrame.releaseIntercepted()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // releaseIntercepted() is called on this wrapper on every exit path: after a direct
                    // return, after a failure while starting, and after a resume.
                    val safeCollector = SafeCollector(collector, frame.context)
                    val outcome: Any? = try {
                        // Saved before the call so that the resumed path calls releaseIntercepted() on the
                        // same wrapper instance.
                        frame.safeCollector = safeCollector
                        frame.label = 1
                        val value = (source as (Any?, Any?) -> Any?).invoke(safeCollector, frame)
                        // A direct return that did not suspend is turned into Unit.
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
                // Reached after a direct return or a successful resume, and both paths release the
                // same wrapper saved in the frame.
                collectorFrame.releaseIntercepted()
                return done
            }
        }
    }
}
