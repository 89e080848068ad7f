// Stand-in for the horizontal alignment a lazy column places its items with (Alignment.Horizontal;
// see HorizontalAlignment). align gives the x of an item width wide in a space space wide.
package unnamed;

public class PlacementSpec extends HorizontalAlignment {
    public PlacementSpec(float bias) {
        super(bias);
    }

    public int align(int width, int space, LayoutDirection layoutDirection) {
        float bias = layoutDirection == Direction.Rtl ? -this.bias : this.bias;
        return Math.round((space - width) / 2.0F * (1.0F + bias));
    }
}
