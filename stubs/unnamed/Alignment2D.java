// Stand-in for androidx.compose.ui.Alignment (BiasAlignment): horizontal and vertical bias.
package unnamed;

public final class Alignment2D {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object other) {
        // Float == makes -0 equal 0, unlike Compose's data-class equals.
        return other instanceof Alignment2D && ((Alignment2D) other).horizontalBias == horizontalBias
                && ((Alignment2D) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
