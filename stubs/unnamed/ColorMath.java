// Stand-in for compose-ui-graphics' colour-space matrix helpers. A 3x3 matrix is 9 floats stored
// column-major: output k of m applied to v is v[0]*m[k] + v[1]*m[k+3] + v[2]*m[k+6].
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /** The product a x b (b applied first). */
    public static float[] multiply3x3(float[] a, float[] b) {
        float[] out = new float[9];
        for (int column = 0; column < 3; column++) {
            for (int row = 0; row < 3; row++) {
                out[column * 3 + row] = a[row] * b[column * 3] + a[row + 3] * b[column * 3 + 1] + a[row + 6] * b[column * 3 + 2];
            }
        }
        return out;
    }

    public static float[] multiply3x3Float3(float[] m, float[] v) {
        return new float[]{
                v[0] * m[0] + v[1] * m[3] + v[2] * m[6],
                v[0] * m[1] + v[1] * m[4] + v[2] * m[7],
                v[0] * m[2] + v[1] * m[5] + v[2] * m[8]};
    }

    /** The inverse by cofactors; a singular matrix gives infinities. */
    public static float[] inverse3x3(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] out = new float[9];
        out[0] = A / det;
        out[1] = B / det;
        out[2] = C / det;
        out[3] = (c * h - b * i) / det;
        out[4] = (a * i - c * g) / det;
        out[5] = (b * g - a * h) / det;
        out[6] = (b * f - c * e) / det;
        out[7] = (c * d - a * f) / det;
        out[8] = (a * e - b * d) / det;
        return out;
    }

    /**
     * The XYZ-to-XYZ matrix that moves colours seen under white point srcWhite to dstWhite (both in
     * XYZ): into cone space with matrix, scale each cone by dst/src, and back.
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhite, float[] dstWhite) {
        float[] src = multiply3x3Float3(matrix, srcWhite);
        float[] dst = multiply3x3Float3(matrix, dstWhite);
        float[] scale = {dst[0] / src[0], 0.0F, 0.0F, 0.0F, dst[1] / src[1], 0.0F, 0.0F, 0.0F, dst[2] / src[2]};
        return multiply3x3(inverse3x3(matrix), multiply3x3(scale, matrix));
    }
}
