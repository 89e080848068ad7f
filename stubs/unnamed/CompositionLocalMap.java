// Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals provided at a point of the
// composition, each level over the one around it. LocalValues and LocalMap are the other names
// callers give it; the composer hands out LocalMap objects.
package unnamed;

import java.util.HashMap;

public class CompositionLocalMap {
    private final CompositionLocalMap outer;
    private final HashMap<CompositionLocalKey, Object> values = new HashMap<>();

    CompositionLocalMap(CompositionLocalMap outer, ProvidedEntry[] provided) {
        this.outer = outer;
        if (provided != null) {
            for (ProvidedEntry entry : provided) {
                values.put(entry.local, entry.value);
            }
        }
    }

    /** The innermost value provided for the local, else its default. */
    public Object read(CompositionLocalKey local) {
        for (CompositionLocalMap map = this; map != null; map = map.outer) {
            if (map.values.containsKey(local)) {
                return map.values.get(local);
            }
        }
        return local.getDefault();
    }
}
