// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxPolicy boxMeasurePolicy(Alignment2D alignment, boolean propagateMinConstraints) {
        // Builds a new policy on every call; the library returns cached policies for the nine
        // standard alignments.
        return new BoxPolicy("Box", propagateMinConstraints, alignment);
    }
}
