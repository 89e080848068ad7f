package unnamed;

import android.net.Uri;

/** RecordingSource as the extraction's source opener names it. */
public class PickedFile extends RecordingSource {
    public PickedFile(Uri uri, String name, long size) {
        super(uri, name, size);
    }
}
