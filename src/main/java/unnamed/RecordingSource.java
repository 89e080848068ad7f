package unnamed;

import android.net.Uri;

/**
 * A picked recording: its document Uri, display name and size in bytes (-1 when unknown). The
 * state's inputs are InputFile, which the extraction reads as PickedFile and the metadata lookup
 * as RecordingSource.
 */
public class RecordingSource {
    public final Uri uri;
    public final String name;
    public final long size;

    public RecordingSource(Uri uri, String name, long size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
    }
}
