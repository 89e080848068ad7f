package unnamed;

import android.net.Uri;

/** A picked recording as the screen and the state hold it (see RecordingSource). */
public final class InputFile extends PickedFile {
    public InputFile(Uri uri, String name, long size) {
        super(uri, name, size);
    }

    @Override
    public final String toString() {
        return "InputFile(uri=" + uri + ", name=" + name + ", size=" + size + ")";
    }
}
