// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (spacedBy(dp)): for
// columns and rows alike.
package unnamed;

public final class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(float spacing) {
        super("spacedBy", spacing);
    }
}
