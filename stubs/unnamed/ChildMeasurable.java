// Stand-in for androidx.compose.ui.layout.Measurable: measured under packed constraints it gives a
// Placeable (SourceItem).
package unnamed;

public interface ChildMeasurable {
    SourceItem measure(long constraints);
}
