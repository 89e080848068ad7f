// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter. size packs the source width in
// the high and the height in the low 32 bits.
package unnamed;

public final class BitmapImagePainter extends ImagePainter {
    public final AndroidBitmap image;
    public final long size;
    /** FilterQuality: 0 None, 1 Low (the default), 2 Medium, 3 High. */
    public int filterQuality = 1;

    public BitmapImagePainter(AndroidBitmap image, long size) {
        super(null);
        this.image = image;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "BitmapPainter(" + (size >>> 32) + "x" + (size & 0xffffffffL) + ")";
    }
}
