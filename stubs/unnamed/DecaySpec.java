// Stand-in for the spline-based fling decay ObjectWrapper (kind 4) holds: a fling slowed by
// friction, with distances in pixels of the given density. flingDistance gives how far a fling of
// a start velocity (px/s) travels: the speed falls by friction * g * pixelsPerMeter each second.
package unnamed;

public final class DecaySpec {
    private static final float GRAVITY = 9.80665F;
    private static final float INCHES_PER_METER = 39.37F;
    public final float friction;
    public final Density density;

    public DecaySpec(float friction, Density density) {
        this.friction = friction;
        this.density = density;
    }

    public float flingDistance(float velocity) {
        float deceleration = friction * GRAVITY * INCHES_PER_METER * 160.0F * density.density();
        return Math.signum(velocity) * velocity * velocity / (2.0F * deceleration);
    }
}
