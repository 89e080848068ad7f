/*
 * Time-based float animation that holds at the start value for a millisecond delay, then eases
 * toward the destination over a millisecond duration through an easing curve. Velocity is taken as
 * a one-millisecond finite difference of the value curve.
 */
package unnamed;

public final class DelayedInterpolation implements TimedFloatSpec {

    public final int duration;
    public final EasingCurve interpolator;
    public final long delayNanos;
    public final long durationNanos;

    public DelayedInterpolation(int duration, int delay, EasingCurve interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
        // Milliseconds are widened to long before scaling, so large inputs don't overflow int.
        this.durationNanos = duration * 1000000L;
        this.delayNanos = delay * 1000000L;
    }

    @Override
    public final float valueAtNanos(long l, float prevValue, float dest, float targetVel) {
        long phased = l - delayNanos;
        if (phased < 0L) {
            phased = 0L;
        }
        long duration = durationNanos;
        long clamped = phased > duration ? duration : phased;
        // Zero duration jumps straight to fraction 1 and avoids 0/0; e.g. a 500 ms duration
        // sampled 250 ms after the delay gives 0.5.
        float frac = (this.duration == 0) ? 1.0F : (float) clamped / (float) duration;
        float eased = interpolator.transform(frac);
        // Linear blend: eased 0 yields prevValue and eased 1 yields dest.
        return dest * eased + (1.0F - eased) * prevValue;
    }

    @Override
    public final float velocityAtNanos(long l, float prevValue, float dest, float targetVel) {
        long phased = l - delayNanos;
        if (phased < 0L) {
            phased = 0L;
        }
        long duration = durationNanos;
        if (phased > duration) {
            phased = duration;
        }
        // At or before the end of the delay there is no earlier sample to difference, so the
        // caller's target velocity is returned.
        if (phased == 0L) {
            return targetVel;
        }
        float before = valueAtNanos(delayNanos + phased - 1000000L, prevValue, dest, targetVel);
        float after = valueAtNanos(delayNanos + phased, prevValue, dest, targetVel);
        // The change over 1 ms is scaled by 1000 to give units per second.
        return (after - before) * 1000.0F;
    }

    @Override
    public final long totalDurationNanos(float v, float sourceVal, float targetVal) {
        return delayNanos + durationNanos;
    }
}
