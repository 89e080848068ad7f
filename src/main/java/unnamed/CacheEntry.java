package unnamed;

import java.util.List;

/** ExtractedFile as StreamEntryParser names it. */
public class CacheEntry extends ExtractedFile {
    /** The name as ExtractionTask kind 3 reads it. */
    public final String value = name;

    public CacheEntry(String name, long size, boolean truncated, String error, List<String> recoveryPaths) {
        super(name, size, truncated, error, recoveryPaths);
    }

    public CacheEntry(String name, long size, boolean truncated, String error, List<String> recoveryPaths, int mask) {
        super(name, size, truncated, error, recoveryPaths, mask);
    }

    /** A copy with other recovery paths. */
    public static CacheEntry withFiles(ExtractedFile entry, List<String> recoveryPaths) {
        return new CacheEntry(entry.name, entry.size, entry.truncated, entry.error, recoveryPaths);
    }
}
