// Stand-in for androidx.compose.ui.layout.MeasureResult as Codec (RowColumnMeasurePolicy) names it
// EncodedResult: the size a policy settled on.
package unnamed;

public class EncodedResult {
    public final int width;
    public final int height;

    public EncodedResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
