// Stand-in for material3's ripple indication (what MaterialTheme remembers and provides as
// LocalIndication); an IndicationNodeFactory, so clickables take it directly.
package unnamed;

public final class InteractionHandle implements IndicationNodeFactory {
    public final boolean bounded;
    public final float radius;
    public final long color;

    public InteractionHandle(boolean bounded, float radius, long color) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }
}
