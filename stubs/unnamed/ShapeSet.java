// Stand-in for androidx.compose.material3.Shapes (the theme's shapes, LocalShapes' value), with
// material3's default corner sizes.
package unnamed;

public final class ShapeSet {
    public final RoundedShape extraSmall;
    public final RoundedShape small;
    public final RoundedShape medium;
    public final RoundedShape large;
    public final RoundedShape extraLarge;

    public ShapeSet() {
        this(Shapes.rounded(4.0F), Shapes.rounded(8.0F), Shapes.rounded(12.0F), Shapes.rounded(16.0F), Shapes.rounded(28.0F));
    }

    public ShapeSet(RoundedShape extraSmall, RoundedShape small, RoundedShape medium, RoundedShape large, RoundedShape extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
