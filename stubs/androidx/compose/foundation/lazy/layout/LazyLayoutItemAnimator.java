// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator: the
// item-placement animator a lazy list hands each measured item (LazyMeasuredItems). It keeps the
// last offset placed per item key, so a moved item can be animated from there.
package androidx.compose.foundation.lazy.layout;

import java.util.HashMap;

public final class LazyLayoutItemAnimator {
    public final HashMap<Object, Integer> lastOffsets = new HashMap<>();

    public Integer previousOffset(Object key, int offset) {
        return lastOffsets.put(key, offset);
    }
}
