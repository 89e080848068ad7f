// Stand-in for androidx.compose.foundation.layout.Arrangement's objects.
package unnamed;

public final class Arrangements {
    public static final Arrangement top = new Arrangement("Top", 0.0F);
    public static final Arrangement bottom = new Arrangement("Bottom", 0.0F);
    public static final HorizontalArrangement start = new HorizontalArrangement("Start", 0.0F);
    public static final HorizontalArrangement end = new HorizontalArrangement("End", 0.0F);
    public static final HorizontalArrangement center = new HorizontalArrangement("Center", 0.0F);
    public static final HorizontalArrangement spaceBetween = new HorizontalArrangement("SpaceBetween", 0.0F);

    private Arrangements() {
    }
}
