/*
 * Passes a file's name, size, truncation flag, error text and recovery paths straight to
 * CacheEntry's matching constructor; the second form also forwards an int mask.
 */
package unnamed;

import java.util.List;

/** ExtractedFile as DocumentSessionStore.commit names it. */
public final class WriteResult extends CacheEntry {
    public WriteResult(String name, long size, boolean truncated, String error, List<String> recoveryPaths) {
        super(name, size, truncated, error, recoveryPaths);
    }

    public WriteResult(String name, long size, boolean truncated, String error, List<String> recoveryPaths, int mask) {
        super(name, size, truncated, error, recoveryPaths, mask);
    }
}
