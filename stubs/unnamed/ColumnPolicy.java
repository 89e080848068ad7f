// Stand-in for Column's measure policy under the name ScreenLambda uses (see LayoutPolicy).
package unnamed;

public final class ColumnPolicy extends ColumnMeasurePolicy {
    public ColumnPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
