// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy (RowLayouts and
// RowPolicies are the other names callers use).
package unnamed;

public class RowLayout {
    public static RowPolicy rowMeasurePolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeCompiler composer, int changed) {
        return new RowPolicy("Row", horizontalArrangement, verticalAlignment);
    }
}
