// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope's drawing: size is the packed area
// (width float in the high 32 bits, height in the low), fillArea is drawRect. A colour is the
// long of Colors (ARGB in the high 32 bits); offsets and sizes pack like size. defaults is the
// Kotlin $default mask of the call (bit 1 topLeft, bit 2 size: left out means 0 and the whole
// area).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawHelper {
    public final Canvas canvas;
    private final long size;

    public DrawHelper(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public long size() {
        return size;
    }

    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static void fillArea(DrawingScope scope, long color, long topLeft, long size, int defaults) {
        DrawHelper drawer = scope.drawer;
        if ((defaults & 2) != 0) {
            topLeft = 0L;
        }
        if ((defaults & 4) != 0) {
            size = drawer.size();
        }
        Paint paint = new Paint();
        paint.setColor(Colors.toArgb(color));
        float left = first(topLeft);
        float top = second(topLeft);
        drawer.canvas.drawRect(left, top, left + first(size), top + second(size), paint);
    }
}
