// Stand-in for a class R8 merged: structuralEqualityPolicy (INSTANCE), the Alignment constants
// (start, centerHorizontally, centerVertically) and the scroll containers' test tags.
package unnamed;

public final class EqualityPolicy {
    public static final EqualityPolicy INSTANCE = new EqualityPolicy();
    public static final HorizontalAlign start = Alignments.start;
    public static final HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
    public static final VerticalAlign centerVertically = Alignments.centerVertically;
    public static final String SCROLL_VERTICAL = "scroll_vertical";
    public static final String SCROLL_HORIZONTAL = "scroll_horizontal";

    private EqualityPolicy() {
    }
}
