// Stand-in for androidx.compose.ui.layout.ContentScale.Companion.
package unnamed;

public final class ContentScales {
    public static final ContentScale fit = new ContentScale("Fit");

    private ContentScales() {
    }
}
