// Stand-in for Row's measure policy under the name ScreenLambda uses (see LayoutPolicy).
package unnamed;

public final class RowPolicy extends RowMeasurePolicy {
    public RowPolicy(String kind, Object arrangement, Object alignment) {
        super(kind, arrangement, alignment);
    }
}
