// Stand-in for androidx.compose.foundation.layout.Arrangement (Vertical and Horizontal): how a
// column or row places its children along its axis; spacing is the gap in dp.
package unnamed;

public class Arrangement {
    public final String name;
    public final float spacing;

    public Arrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Arrangement && ((Arrangement) other).name.equals(name) && ((Arrangement) other).spacing == spacing;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(spacing);
    }

    @Override
    public String toString() {
        return spacing == 0.0F ? name : name + "(" + spacing + ")";
    }
}
