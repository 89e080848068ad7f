// Stand-in for androidx.compose.animation.core.FloatAnimationSpec: a float animation from an
// initial value (with an initial velocity) to a target, read at a play time in nanoseconds.
// TimedFloatSpec (DelayedInterpolation) and ThresholdFloatSpec are its forms; endVelocity is the
// velocity once the animation has run its whole duration.
package unnamed;

public interface FloatSpec {
    float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long totalDurationNanos(float initialValue, float targetValue, float initialVelocity);

    default float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return velocityAtNanos(totalDurationNanos(initialValue, targetValue, initialVelocity),
                initialValue, targetValue, initialVelocity);
    }
}
