// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy under the name
// WifiShareContent uses.
package unnamed;

public final class ColumnLayouts extends ColumnLayout {
    public static ColumnPolicy measurePolicy(Arrangement verticalArrangement, HorizontalAlignment horizontalAlignment,
            ComposeCompiler composer, int changed) {
        // A new policy on each call; Compose remembers it instead.
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
