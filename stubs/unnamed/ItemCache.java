// Stand-in for the per-index placeables cache of LazyLayoutMeasureScopeImpl (an IntObjectMap):
// what was measured for each item index during one measure pass.
package unnamed;

import java.util.HashMap;

public final class ItemCache {
    private final HashMap<Integer, Object> entries = new HashMap<>();

    public Object get(int index) {
        return entries.get(index);
    }

    public void put(int index, Object value) {
        entries.put(index, value);
    }

    public void clear() {
        entries.clear();
    }
}
