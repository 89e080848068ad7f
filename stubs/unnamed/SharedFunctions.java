package unnamed;

// Stand-in for kotlinx.coroutines.JobKt.ensureActive: throws the job's CancellationException once
// the context's job is cancelled.
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /**
     * compose-ui-graphics' Color(r, g, b, a, colorSpace) as XyzColorSpace calls it. In the sRGB
     * space (id 0) this is the ARGB long of Colors; in any other space each colour component is
     * scaled to 16 bits over the space's range (from the top: r, g, b), then 10 bits of alpha and
     * the space id in the low 6 bits.
     */
    public static long color(float r, float g, float b, float a, BaseColorSpace space) {
        float alpha = Math.max(0.0F, Math.min(1.0F, a));
        if (space.id == 0) {
            int argb = Math.round(alpha * 255.0F) << 24 | channel(r) << 16 | channel(g) << 8 | channel(b);
            return PaintBrush.colorOf(argb);
        }
        float[] values = {r, g, b};
        long packed = 0L;
        for (int i = 0; i < 3; i++) {
            float min = space.getMinValue(i);
            float max = space.getMaxValue(i);
            float clamped = Math.max(min, Math.min(max, values[i]));
            packed |= (long) Math.round((clamped - min) / (max - min) * 65535.0F) << (48 - 16 * i);
        }
        return packed | (long) Math.round(alpha * 1023.0F) << 6 | (space.id & 0x3F);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, value)) * 255.0F);
    }

    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
