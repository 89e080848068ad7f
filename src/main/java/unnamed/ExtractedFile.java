package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One output file of a run: its path below the output folder, the bytes stored, whether it is
 * short of its declared size, the error that stopped it (null when none) and the leftover files
 * that could not be cleaned up. The parser reads the same values as length, temporary, failure
 * and files.
 */
public class ExtractedFile {
    public final String name;
    public final long size;
    public final boolean truncated;
    public final String error;
    public final List<String> recoveryPaths;
    public final long length;
    public final boolean temporary;
    public final String failure;
    public final List<String> files;

    public ExtractedFile(String name, long size, boolean truncated, String error, List<String> recoveryPaths) {
        this.name = name;
        this.size = this.length = size;
        this.truncated = this.temporary = truncated;
        this.error = this.failure = error;
        this.recoveryPaths = this.files = recoveryPaths;
    }

    /** Kotlin default-argument form: mask bit 8 leaves error null, bit 16 gives no recovery paths. */
    public ExtractedFile(String name, long size, boolean truncated, String error, List<String> recoveryPaths, int mask) {
        this(name, size, truncated, (mask & 8) != 0 ? null : error,
                (mask & 16) != 0 ? Collections.<String>emptyList() : recoveryPaths);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtractedFile)) return false;
        ExtractedFile that = (ExtractedFile) other;
        return Objects.equals(name, that.name) && size == that.size && truncated == that.truncated
                && Objects.equals(error, that.error) && Objects.equals(recoveryPaths, that.recoveryPaths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, size, truncated, error, recoveryPaths);
    }

    @Override
    public String toString() {
        return "ExtractedFile(name=" + name + ", size=" + size + ", truncated=" + truncated + ", error=" + error
                + ", recoveryPaths=" + recoveryPaths + ')';
    }
}
