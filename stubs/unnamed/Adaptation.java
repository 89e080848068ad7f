// Stand-in for androidx.compose.ui.graphics.colorspace.Adaptation: the cone response matrix a
// chromatic adaptation works in. DEFAULT is Bradford's, stored column-major like every 3x3 matrix
// here (see ColorMath).
package unnamed;

public final class Adaptation {
    public static final Adaptation DEFAULT = new Adaptation(new float[]{
            0.8951F, -0.7502F, 0.0389F,
            0.2664F, 1.7135F, -0.0685F,
            -0.1614F, 0.0367F, 1.0296F});

    public final float[] matrix;

    public Adaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
