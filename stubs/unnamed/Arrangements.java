// Stand-in for androidx.compose.foundation.layout.Arrangement's objects.
package unnamed;

/**
 * Unlike Compose's Arrangement.Top and Start, these hold only a name and zero spacing, and place
 * nothing.
 */
public final class Arrangements {
    public static final Arrangement top = new Arrangement("Top", 0.0F);
    public static final HorizontalArrangement start = new HorizontalArrangement("Start", 0.0F);

    private Arrangements() {
    }
}
