// Stand-in for androidx.compose.foundation.shape.CornerSize: a corner radius in px for a shape size
// (packed) and density. AbsoluteCornerSize is the dp one.
package unnamed;

public interface CornerSizeSpec {
    float toPx(long shapeSize, DensityScale density);
}
