// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under the name
// ErrorMessage uses.
package unnamed;

public final class RowPolicies extends RowLayout {
    public static RowPolicy create(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeCompiler composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
