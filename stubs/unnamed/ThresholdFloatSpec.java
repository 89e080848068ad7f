// Stand-in for androidx.compose.animation.core.FloatSpringSpec as ObjectWrapper builds it: a
// critically damped spring of the given stiffness that counts as settled once both its distance to
// the target and its speed are below visibilityThreshold.
package unnamed;

public final class ThresholdFloatSpec implements FloatSpec {
    private static final long STEP_NANOS = 1_000_000L;
    private static final long MAX_NANOS = 60_000_000_000L;
    public final float stiffness;
    public final float visibilityThreshold;

    public ThresholdFloatSpec(float stiffness, float visibilityThreshold) {
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    // Offset from the target: x(t) = (x0 + (v0 + w x0) t) e^(-w t), w = sqrt(stiffness).
    @Override
    public float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        double w = Math.sqrt(stiffness);
        double t = playTimeNanos / 1e9;
        double x0 = initialValue - targetValue;
        double offset = (x0 + (initialVelocity + w * x0) * t) * Math.exp(-w * t);
        return (float) (targetValue + offset);
    }

    @Override
    public float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        double w = Math.sqrt(stiffness);
        double t = playTimeNanos / 1e9;
        double x0 = initialValue - targetValue;
        double b = initialVelocity + w * x0;
        return (float) ((b - w * (x0 + b * t)) * Math.exp(-w * t));
    }

    @Override
    public long totalDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        long t = 0L;
        while (t < MAX_NANOS
                && (Math.abs(valueAtNanos(t, initialValue, targetValue, initialVelocity) - targetValue) >= visibilityThreshold
                || Math.abs(velocityAtNanos(t, initialValue, targetValue, initialVelocity)) >= visibilityThreshold)) {
            t += STEP_NANOS;
        }
        return t;
    }

    @Override
    public float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        return 0.0F;
    }
}
