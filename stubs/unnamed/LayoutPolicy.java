// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the layout code sets it on a node: which
// layout it is (Column, Row or Box) and its arrangement and alignment. Nothing is measured; the
// node takes its kind from it.
package unnamed;

import java.util.Objects;

public class LayoutPolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public LayoutPolicy(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).kind.equals(kind)
                && Objects.equals(((LayoutPolicy) other).arrangement, arrangement)
                && Objects.equals(((LayoutPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, arrangement, alignment);
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
