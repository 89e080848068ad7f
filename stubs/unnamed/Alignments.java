// Stand-in for androidx.compose.ui.Alignment.Companion (imageAlignment is Image's default, Center).
package unnamed;

/**
 * Lacks the library's other alignments, such as Bottom and TopStart.
 */
public final class Alignments {
    public static final HorizontalAlign start = new HorizontalAlign(-1.0F);
    public static final HorizontalAlign centerHorizontally = new HorizontalAlign(0.0F);
    public static final HorizontalAlign end = new HorizontalAlign(1.0F);
    public static final VerticalAlign top = new VerticalAlign(-1.0F);
    public static final VerticalAlign centerVertically = new VerticalAlign(0.0F);
    public static final Alignment2D center = new Alignment2D(0.0F, 0.0F);
    public static final Alignment2D imageAlignment = center;

    private Alignments() {
    }
}
