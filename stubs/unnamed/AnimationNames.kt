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

// Stand-in for androidx.compose.ui.MotionDurationScale: scaleFactor scales animation durations (0
// means animations finish at once); it is found in a coroutine context under its Key.
interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}

/**
 * Stand-in for androidx.compose.runtime.MonotonicFrameClock (Android's, driven by a Choreographer).
 * withFrameNanos takes the caller's continuation: it waits for the next frame, calls onFrame with
 * the frame time in nanoseconds and resumes with what onFrame returned (or returns that at once,
 * or COROUTINE_SUSPENDED). monotonicFrameClock finds the clock in a coroutine context.
 */
class MonotonicFrameClock(private val choreographer: Choreographer) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>

    fun <R> withFrameNanos(onFrame: (Long) -> R, continuation: Continuation<R>): Any? =
        (suspend { awaitFrame(onFrame) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun <R> awaitFrame(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            cont.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        choreographer.postFrameCallback(callback)
        cont.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
}

/**
 * MonotonicFrameClockKt.monotonicFrameClock: the frame clock of this context, or
 * IllegalStateException when the context has none.
 */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock]
        ?: throw IllegalStateException("No frame clock (MonotonicFrameClock) in this coroutine context")
