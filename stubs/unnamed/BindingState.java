// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState as ValueBinding
// drives it: an animation from an initial value to a target (value) under a spec (interceptor),
// whose current value is target. fraction is the seek position (-1 none pending, -3 snap, 0..1 a
// fraction of the duration); isSnapping tells that the last start was a snap. A spec that is a
// FloatSpec animates Float values along it; any other value or spec jumps to the target at the end.
package unnamed;

public class BindingState {
    public final MutableValue isSnapping = new SnapshotState(Boolean.FALSE);
    public final MutableValue value;
    public final MutableValue interceptor = new SnapshotState(null);
    public final MutableValue target;
    public final FloatValue fraction = new FloatValue(-1.0F);
    public boolean wasReset;
    public PendingValue pending;
    private Object initialValue;
    private TimeSource animation;

    public BindingState(Object initialValue) {
        this.initialValue = initialValue;
        this.value = new SnapshotState(initialValue);
        this.target = new SnapshotState(initialValue);
        this.animation = new TimeSource(initialValue, initialValue, null);
    }

    /** While seeking: initial and target both come from the segment. */
    public void update(Object initial, Object targetValue, KeyedInterceptor spec) {
        value.setValue(targetValue);
        interceptor.setValue(spec);
        start(initial, false);
    }

    /** Restarts the animation from startValue towards the target value. */
    public void start(Object startValue, boolean interrupted) {
        initialValue = startValue;
        animation = new TimeSource(startValue, value.getValue(), interceptor.getValue());
    }

    public TimeSource timeSource() {
        return animation;
    }

    public void snapTo(Object newValue) {
        target.setValue(newValue);
    }

    /** The animation of one start: from, to and the spec, read at a play time. */
    public static final class TimeSource {
        public final Object from;
        public final Object to;
        public final Object spec;

        public TimeSource(Object from, Object to, Object spec) {
            this.from = from;
            this.to = to;
            this.spec = spec;
        }

        private boolean animatesFloats() {
            return spec instanceof FloatSpec && from instanceof Float && to instanceof Float;
        }

        public long durationNanos() {
            return animatesFloats() ? ((FloatSpec) spec).totalDurationNanos((Float) from, (Float) to, 0.0F) : 0L;
        }

        public Object valueAt(long playTimeNanos) {
            if (animatesFloats()) {
                return ((FloatSpec) spec).valueAtNanos(playTimeNanos, (Float) from, (Float) to, 0.0F);
            }
            return playTimeNanos >= durationNanos() ? to : from;
        }
    }
}
