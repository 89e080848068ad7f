// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy (ColumnLayouts is
// the other name callers use).
package unnamed;

public class ColumnLayout {
    public static ColumnPolicy columnMeasurePolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
            ComposeCompiler composer, int changed) {
        return new ColumnPolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
