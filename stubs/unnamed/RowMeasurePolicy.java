// Stand-in for Row's measure policy under the name ErrorMessage and WifiShareContent use (see LayoutPolicy).
package unnamed;

public class RowMeasurePolicy extends LayoutPolicy {
    public RowMeasurePolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
