/*
 * Drives a Float value toward zero one frame at a time through the context's monotonicFrameClock,
 * written as a hand-rolled suspend state machine whose AnimateToZeroContinuation holds the locals
 * across each suspension. animateToZero starts in label 0 and suspends in a stepping frame (label
 * 1) until abs(value) drops below 0.01f. It may then suspend once more in a settling frame (label
 * 2). The afterFrame callback runs after each completed frame, and on every exit isRunning,
 * lastFrameTime and velocity are reset so another call can start.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs

class AnimatableToZero(spec: AnimationSpec<Float>) {
    /**
     * Guards against overlapping runs: animateToZero throws through Errors.illegalState when this
     * is already true.
     */
    @JvmField
    var isRunning: Boolean = false

    @JvmField
    var value: Float = 0.0f

    @JvmField
    val vectorizedSpec: VectorizedAnimationSpec = spec.vectorize(Float.VectorConverter)

    /**
     * Long.MIN_VALUE is the value restored at the end of every run, whether it succeeds or fails.
     */
    @JvmField
    var lastFrameTime: Long = Long.MIN_VALUE

    @JvmField
    var velocity: AnimationVector1D = ZERO

    fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit, continuation: ContinuationImpl): Any? {
        val frame: AnimateToZeroContinuation =
            if (continuation is AnimateToZeroContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                AnimateToZeroContinuation(this, continuation)
            }
        val result = frame.result
        val state = frame.label
        val zero = ZERO
        val suspended = COROUTINE_SUSPENDED
        val owner: AnimatableToZero
        val frameCallback: () -> Unit
        lateinit var deltaCallback: (Float) -> Unit
        var scaleFactor = 0.0f
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (isRunning) {
                    Errors.illegalState("animateToZero called while previous animation is running")
                }
                val durationScale = frame.context[MotionDurationScale]
                // Without a MotionDurationScale in the context the factor is 1.0f, and a factor of
                // 0.0f stops the stepping loop after a single frame.
                scaleFactor = durationScale?.scaleFactor ?: 1.0f
                isRunning = true
                frameCallback = afterFrame
                owner = this
                deltaCallback = beforeFrame
            }
            1 -> {
                scaleFactor = frame.scaleFactor
                frameCallback = frame.frameCallback
                deltaCallback = frame.callback as (Float) -> Unit
                owner = frame.owner
            }
            2 -> {
                frameCallback = frame.callback as () -> Unit
                owner = frame.owner
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (state != 2) {
                var animate = true
                if (state == 1) {
                    ResultChecks.throwOnFailure(result)
                    frameCallback()
                    animate = scaleFactor != 0.0f
                }
                if (animate) {
                    // Steps the value on each frame until it is close enough to zero.
                    do {
                        // For example, a value of 0.005f ends stepping at once, while -0.02f takes
                        // another frame.
                        if (abs(owner.value) < 0.01f) {
                            break
                        }
                        val step = AnimateToZeroStep(owner, scaleFactor, deltaCallback)
                        frame.owner = owner
                        frame.callback = deltaCallback
                        frame.frameCallback = frameCallback
                        frame.scaleFactor = scaleFactor
                        // The label is saved before withFrameNanos so that a later resume enters
                        // branch 1 with the same callbacks and factor.
                        frame.label = 1
                        if (frame.context.monotonicFrameClock.withFrameNanos(step, frame) == suspended) {
                            return suspended
                        }
                        frameCallback()
                    } while (scaleFactor != 0.0f)
                }
                if (abs(owner.value) != 0.0f) {
                    val settle = AnimateToZeroSettle(0, owner, deltaCallback)
                    frame.owner = owner
                    // In state 2 the callback slot holds frameCallback, which is why that branch
                    // casts frame.callback to () -> Unit.
                    frame.callback = frameCallback
                    frame.frameCallback = null
                    frame.label = 2
                    if (frame.context.monotonicFrameClock.withFrameNanos(settle, frame) == suspended) {
                        return suspended
                    }
                    frameCallback()
                }
            } else {
                ResultChecks.throwOnFailure(result)
                frameCallback()
            }
        } catch (e: Throwable) {
            // The reset also runs on failure, so isRunning is false again and a later call does
            // not hit the Errors.illegalState check.
            owner.lastFrameTime = Long.MIN_VALUE
            owner.velocity = zero
            owner.isRunning = false
            throw e
        }
        owner.lastFrameTime = Long.MIN_VALUE
        owner.velocity = zero
        owner.isRunning = false
        return Unit
    }

    companion object {
        @JvmField
        val ZERO: AnimationVector1D = AnimationVector1D(0.0f)
    }
}
