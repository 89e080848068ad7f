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

// Stand-ins for kotlinx.coroutines.flow under the R8 names the Kotlin files use.

/** FlowCollector. */
typealias fz = FlowCollector<Any?>

/** Flow whose collect is a(collector, continuation) (lz is the upstream flow of an operator). */
interface ez : Flow<Any?> {
    fun a(collector: fz, continuation: Continuation<Any?>): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { a(collector, it) }
    }
}

typealias lz = ez

/** The collector of an operator flow as R8 merged it (kind 1): each value goes on to collector. */
class wd(@JvmField val kind: Int, @JvmField val collector: fz) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

/**
 * SafeCollector: emits to collector from the collecting coroutine, failing once the context given at
 * collection is no longer active; q() releases it when collection ends.
 */
class oz0(@JvmField val collector: fz, @JvmField val collectContext: CoroutineContext) : ContinuationImpl(null),
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectContext.ensureActive()
        collector.emit(value)
    }

    override fun step(result: Any?): Any? = result
}

/**
 * The frame of ScopedFlowCollector.a: e is the context, g the collector to release, h the result
 * and j the label (its sign bit marks a resume). On resume the body is re-entered with this frame;
 * the collector argument is not read then.
 */
class s(@JvmField val owner: ez, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    lateinit var g: ContinuationImpl

    @JvmField
    var h: Any? = null

    @JvmField
    var j: Int = 0

    val e: CoroutineContext get() = context

    override fun step(result: Any?): Any? {
        h = result
        j = j or Int.MIN_VALUE
        return owner.a(resumed, this)
    }

    private companion object {
        val resumed: fz = FlowCollector { error("a resumed frame has no collector") }
    }
}

/** ChannelFlowOperator: g is the upstream flow. */
open class rf(@JvmField val g: lz)

/** ChannelFlowTransformLatest: h is the transform, called as c(collector, value, continuation). */
class wf(@JvmField val h: Transform, upstream: lz) : rf(upstream) {
    fun interface Transform {
        fun c(collector: fz, value: Any?, continuation: Continuation<Any?>): Any?
    }
}

/**
 * The upstream collector of transformLatest (kind 0): each value cancels the transform still
 * running for the previous one, waits for it, and starts the transform of the new value at once
 * in scope; latest.element holds the running job.
 */
class vf(
    @JvmField val latest: Ref.ObjectRef<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val operator: rf,
    @JvmField val collector: fz,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val previous = latest.element as Job?
        if (previous != null) {
            previous.cancel(kotlinx.coroutines.CancellationException("Child of the scoped flow was cancelled"))
            previous.join()
        }
        latest.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { (operator as wf).h.c(collector, value, it) }
        }
    }
}
