// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy under the name
// WifiShareContent uses.
package unnamed;

public final class RowLayouts extends RowLayout {
    /**
     * composer and changed go unused, and each call makes a new policy, whereas Compose remembers
     * it.
     */
    public static RowPolicy measurePolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment,
            ComposeCompiler composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
