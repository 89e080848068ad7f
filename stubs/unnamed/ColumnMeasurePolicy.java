// Stand-in for Column's measure policy (RowColumnMeasurePolicy) under the name WifiShareContent uses (see LayoutPolicy).
package unnamed;

public class ColumnMeasurePolicy extends LayoutPolicy {
    public ColumnMeasurePolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
