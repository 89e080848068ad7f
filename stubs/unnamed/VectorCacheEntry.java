// Stand-in for androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry.
package unnamed;

/**
 * Unlike the library's data class, equality here is identity.
 */
public final class VectorCacheEntry {
    public final VectorImage imageVector;
    public final int configFlags;

    public VectorCacheEntry(VectorImage imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }
}
