package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Stand-ins for the kotlinx.coroutines.flow parts the Kotlin files drive with explicit
// continuations.

/** A Flow whose collect is collectWith(collector, continuation). */
interface ContinuationFlow : Flow<Any?> {
    fun collectWith(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { collectWith(collector, it) }
    }
}

/** The collector of an operator flow as R8 merged it (kind 1): each value goes on to collector. */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

/**
 * SafeCollector: emits to collector from the collecting coroutine, failing once the context given at
 * collection is no longer active; releaseIntercepted() releases it when collection ends.
 */
class SafeCollector(@JvmField val collector: FlowCollector<Any?>, @JvmField val collectContext: CoroutineContext) :
    ContinuationImpl(null), FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectContext.ensureActive()
        collector.emit(value)
    }

    override fun step(result: Any?): Any? = result
}

/**
 * The frame of ScopedFlowCollector.collectWith: safeCollector is the collector to release, result
 * the result and label the label (its sign bit marks a resume). On resume the body is re-entered
 * with this frame; the collector argument is not read then.
 */
class CollectFrame(@JvmField val owner: ContinuationFlow, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    lateinit var safeCollector: ContinuationImpl

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun step(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collectWith(resumed, this)
    }

    private companion object {
        val resumed: FlowCollector<Any?> = FlowCollector { error("a resumed frame has no collector") }
    }
}

/** ChannelFlowOperator: flow is the upstream flow. */
open class ChannelFlowOperator(@JvmField val flow: ContinuationFlow)

/**
 * ChannelFlowTransformLatest: transform is called as transform.invoke(collector, value,
 * continuation).
 */
class ChannelFlowTransformLatest(@JvmField val transform: Transform, upstream: ContinuationFlow) :
    ChannelFlowOperator(upstream) {
    fun interface Transform {
        fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Any?>): Any?
    }
}

/**
 * The upstream collector of transformLatest (kind 0): each value cancels the transform still
 * running for the previous one, waits for it, and starts the transform of the new value at once
 * in scope; latest.element holds the running job.
 */
class TransformLatestCollector(
    @JvmField val latest: Ref.ObjectRef<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val operator: ChannelFlowOperator,
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = latest.element as Job?
        if (previous != null) {
            previous.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
            previous.join()
        }
        latest.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                (operator as ChannelFlowTransformLatest).transform.invoke(collector, value, it)
            }
        }
    }
}
