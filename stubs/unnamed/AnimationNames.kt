package unnamed

import android.view.Choreographer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

// Stand-ins for the compose-animation and compose-runtime names AnimatableToZero (foundation's
// UpdatableAnimationState) uses.

// androidx.compose.animation.core.VectorizedAnimationSpec under the name the animation specs
// implement (VectorSpec).
typealias VectorizedAnimationSpec = VectorSpec

// Stand-in for androidx.compose.animation.core.AnimationSpec: vectorize makes its vectorized form
// for a converter.
interface AnimationSpec<T> : NodeElement {
    fun <V : ValueVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec
}

// Stand-in for androidx.compose.animation.core.TwoWayConverter: turns a value into its animation
// vector and back.
class TwoWayConverter<T, V : ValueVector>(
    @JvmField val convertToVector: (T) -> V,
    @JvmField val convertFromVector: (V) -> T
)

private val FloatToVector = TwoWayConverter<Float, AnimationVector1D>({ AnimationVector1D(it) }, { it.get(0) })

// Float.VectorConverter: the converter between a Float and an AnimationVector1D.
val Float.Companion.VectorConverter: TwoWayConverter<Float, AnimationVector1D>
    get() = FloatToVector

// Stand-in for androidx.compose.ui.MotionDurationScale: u is its scale factor (0 means animations
// finish at once), found in a coroutine context under nt.H.
interface eh0 : CoroutineContext.Element {
    fun u(): Float

    override val key: CoroutineContext.Key<*>
        get() = nt.H
}

// Stand-in for MotionDurationScale.Key.
object nt {
    @JvmField
    val H: CoroutineContext.Key<eh0> = object : CoroutineContext.Key<eh0> {}
}

// The element of this context under key, or null (CoroutineContext.get as the frames call it).
fun <E : CoroutineContext.Element> CoroutineContext.m(key: CoroutineContext.Key<E>): E? = get(key)

/**
 * Stand-in for androidx.compose.runtime.MonotonicFrameClock (Android's, driven by a Choreographer):
 * e is withFrameNanos with an explicit continuation. It waits for the next frame, calls onFrame
 * with the frame time in nanoseconds and resumes with what onFrame returned. monotonicFrameClock finds
 * it in a coroutine context.
 */
class FrameClock(private val choreographer: Choreographer) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>

    fun e(onFrame: d20, continuation: Continuation<Any?>): Any? =
        (suspend { withFrameNanos(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun withFrameNanos(onFrame: d20): Any? = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            cont.resumeWith(runCatching { onFrame.invoke(frameTimeNanos) })
        }
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}

/**
 * MonotonicFrameClockKt.monotonicFrameClock: the frame clock of this context (FrameClock), or
 * IllegalStateException when the context has none.
 */
val CoroutineContext.monotonicFrameClock: FrameClock
    get() = this[FrameClock]
        ?: throw IllegalStateException("No frame clock (MonotonicFrameClock) in this coroutine context")
