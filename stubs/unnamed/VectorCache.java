// Stand-in for androidx.compose.ui.res.ImageVectorCache (the value of LocalImageVectorCache):
// parsed vector resources, weakly held.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VectorCache {
    public final HashMap<VectorCacheKey, WeakReference<VectorCacheEntry>> map = new HashMap<>();
}
