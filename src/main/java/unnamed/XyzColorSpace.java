/*
 * A color space whose first component runs from 0 to 1 and whose other two run from -0.5 to 0.5.
 * transformToColorSpace applies toXyzMatrix, a per-channel cube root and fromXyzMatrix, then
 * passes the result with alpha to SharedFunctions.color. The two XYZ conversions clamp their
 * inputs and walk the same path backwards, using the inverse of fromXyzMatrix, cubing and the
 * inverse of toXyzMatrix.
 */
package unnamed;

public final class XyzColorSpace extends BaseColorSpace {

    /**
     * A fixed 3x3 matrix multiplied by a chromatic adaptation between two white points, computed
     * once at class initialization.
     */
    public static final float[] toXyzMatrix = ColorMath.multiply3x3(
            new float[]{
                    0.818933f, 0.032984544f, 0.0482003f,
                    0.36186674f, 0.9293119f, 0.26436627f,
                    -0.12885971f, 0.03614564f, 0.6338517f
            },
            ColorMath.chromaticAdaptation(Adaptation.DEFAULT.matrix,
                    new float[]{0.964212f, 1.0f, 0.8251883f},
                    new float[]{0.95042855f, 1.0f, 1.0889004f})
    );

    public static final float[] fromXyzMatrix = {
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
    };

    /**
     * Static fields initialize in textual order, so these inverses are computed from the already
     * finished forward matrices.
     */
    public static final float[] toXyzMatrixInverse = ColorMath.inverse3x3(toXyzMatrix);
    public static final float[] fromXyzMatrixInverse = ColorMath.inverse3x3(fromXyzMatrix);

    public XyzColorSpace(String name, long id, int idValue) {
        super(name, id, idValue);
    }

    @Override
    public float getMinValue(int component) {
        // The ranges reported here match the clamping applied by both XYZ conversions.
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override
    public float getMaxValue(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override
    public float convertToXyzLuminance(float r, float g, float b) {
        // Clamping holds each input inside its declared range; for example, g = 0.8 becomes 0.5
        // and r = -0.2 becomes 0.
        if (r < 0.0f) r = 0.0f;
        r = r > 1.0f ? 1.0f : r;
        if (g < -0.5f) g = -0.5f;
        g = g > 0.5f ? 0.5f : g;
        if (b < -0.5f) b = -0.5f;
        b = b > 0.5f ? 0.5f : b;
        // Step 1: apply the inverse of fromXyzMatrix
        float vr = r * fromXyzMatrixInverse[0] + g * fromXyzMatrixInverse[3] + b * fromXyzMatrixInverse[6];
        float vg = r * fromXyzMatrixInverse[1] + g * fromXyzMatrixInverse[4] + b * fromXyzMatrixInverse[7];
        float vb = r * fromXyzMatrixInverse[2] + g * fromXyzMatrixInverse[5] + b * fromXyzMatrixInverse[8];
        // Step 2: undo the cube root, then take the third row of the inverse of toXyzMatrix
        vr = (vr * vr) * vr;
        vg = (vg * vg) * vg;
        vb = (vb * vb) * vb;

        // Only one output component is computed, so the other two rows of the inverse are never
        // evaluated here.
        return vr * toXyzMatrixInverse[2] + vg * toXyzMatrixInverse[5] + vb * toXyzMatrixInverse[8];
    }

    @Override
    public long convertToXyzPacked(float r, float g, float b) {
        if (r < 0.0f) r = 0.0f;
        r = r > 1.0f ? 1.0f : r;
        if (g < -0.5f) g = -0.5f;
        g = g > 0.5f ? 0.5f : g;
        if (b < -0.5f) b = -0.5f;
        b = b > 0.5f ? 0.5f : b;
        // Step 1: apply the inverse of fromXyzMatrix
        float vr = r * fromXyzMatrixInverse[0] + g * fromXyzMatrixInverse[3] + b * fromXyzMatrixInverse[6];
        float vg = r * fromXyzMatrixInverse[1] + g * fromXyzMatrixInverse[4] + b * fromXyzMatrixInverse[7];
        float vb = r * fromXyzMatrixInverse[2] + g * fromXyzMatrixInverse[5] + b * fromXyzMatrixInverse[8];
        // Step 2: undo the cube root, then apply the first two rows of the inverse of toXyzMatrix
        vr = (vr * vr) * vr;
        vg = (vg * vg) * vg;
        vb = (vb * vb) * vb;
        r = vr * toXyzMatrixInverse[0] + vg * toXyzMatrixInverse[3] + vb * toXyzMatrixInverse[6];
        // g goes into the low half of the packed result. Masking its bits with 0xffffffffL stops a
        // negative value, such as -1.0f (bits 0xBF800000), from filling the high 32 bits.
        g = vr * toXyzMatrixInverse[1] + vg * toXyzMatrixInverse[4] + vb * toXyzMatrixInverse[7];

        // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits
        return (long) Float.floatToRawIntBits(r) << 32 | 0xffffffffL & Float.floatToRawIntBits(g);
    }

    @Override
    public long transformToColorSpace(float r, float g, float b, float a, BaseColorSpace destination) {
        // Step 1: apply toXyzMatrix
        float vr = r * toXyzMatrix[0] + g * toXyzMatrix[3] + b * toXyzMatrix[6];
        // Uses the same column layout as the conversions above.
        float vg = r * toXyzMatrix[1] + g * toXyzMatrix[4] + b * toXyzMatrix[7];
        float vb = r * toXyzMatrix[2] + g * toXyzMatrix[5] + b * toXyzMatrix[8];
        // Step 2: apply the cube root non-linearity
        vr = SharedBase.cbrt(vr);
        vg = SharedBase.cbrt(vg);
        vb = SharedBase.cbrt(vb);

        // Step 3: apply fromXyzMatrix
        r = vr * fromXyzMatrix[0] + vg * fromXyzMatrix[3] + vb * fromXyzMatrix[6];
        g = vr * fromXyzMatrix[1] + vg * fromXyzMatrix[4] + vb * fromXyzMatrix[7];
        b = vr * fromXyzMatrix[2] + vg * fromXyzMatrix[5] + vb * fromXyzMatrix[8];

        // Alpha is passed through unchanged, together with the destination space.
        return SharedFunctions.color(r, g, b, a, destination);
    }
}
