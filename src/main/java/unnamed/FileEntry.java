/*
 * Mutable per-file record: every field but name can be changed in place as later events arrive.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The report's record of one file, updated as its events arrive. */
public final class FileEntry {
    public final String name;
    public long declaredSize;
    public long finalSize;
    public boolean truncated;
    public String error;
    public List recoveryPaths;

    public FileEntry(String name, long declaredSize, long finalSize, boolean truncated, String error,
            List recoveryPaths) {
        this.name = name;
        this.declaredSize = declaredSize;
        this.finalSize = finalSize;
        this.truncated = truncated;
        this.error = error;
        this.recoveryPaths = recoveryPaths;
    }

    public FileEntry(String name, long declaredSize, boolean truncated) {
        // Starts with no bytes written, no error and an immutable empty list, so code updating
        // recoveryPaths must assign a new list rather than add to this one.
        this(name, declaredSize, 0L, truncated, null, Collections.emptyList());
    }
}
