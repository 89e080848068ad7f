// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap: an ImageBitmap over an Android
// Bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class AndroidBitmap {
    public final Bitmap bitmap;

    public AndroidBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String toString() {
        return "ImageBitmap(" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")";
    }
}
