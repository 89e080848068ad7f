// Stand-in for androidx.compose.ui.layout.Placeable as Codec (RowColumnMeasurePolicy) names it
// SourceItem: a measured child with its width and height.
package unnamed;

public class SourceItem {
    public int width;
    public int height;
}
