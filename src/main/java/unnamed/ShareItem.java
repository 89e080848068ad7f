package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * One finished run offered for sharing: the output tree and the files the run wrote. The share
 * manager compares it by identity, so each finished run makes exactly one instance.
 */
public final class ShareItem implements OutputTarget, Deferred, JobHandle {
    public final Uri treeUri;
    /** The run's ExtractedFile entries. */
    public final List files;

    public ShareItem(Uri treeUri, List files) {
        this.treeUri = treeUri;
        this.files = files;
    }
}
