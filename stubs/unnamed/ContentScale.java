// Stand-in for androidx.compose.ui.layout.ContentScale.
package unnamed;

/**
 * Only a name here; Compose's ContentScale computes scale factors.
 */
public final class ContentScale {
    public final String name;

    public ContentScale(String name) {
        this.name = name;
    }
}
