// Stand-in for the ripple node AnimatedPanel delegates to: it shows presses of owner, bounded or
// not, of the given radius and colour.
package unnamed;

public final class PanelAnimator {
    public final InteractionState owner;
    public final boolean bounded;
    public final float radius;
    public long color;

    public PanelAnimator(InteractionState owner, boolean bounded, float radius, long color) {
        this.owner = owner;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
