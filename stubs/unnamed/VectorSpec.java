// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec as ObjectWrapper implements
// it: blend is the value at a play time, blendWith the velocity there, lerp the end velocity,
// computeLong the duration in nanoseconds and isEmpty whether it runs forever.
package unnamed;

public interface VectorSpec {
    boolean isEmpty();

    ValueVector blend(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector blendWith(long playTimeNanos, ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    ValueVector lerp(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);

    long computeLong(ValueVector initialValue, ValueVector targetValue, ValueVector initialVelocity);
}
