package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for kotlin.collections.MapsKt: capacityFor is mapCapacity, mapOf/putPairs take Pairs.
public class MapBuilders {
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * With no pairs this stub returns a new mutable LinkedHashMap, unlike Kotlin's mapOf, which
     * returns emptyMap().
     */
    public static Map mapOf(ValuePair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(capacityFor(pairs.length));
        putPairs(map, pairs);
        return map;
    }

    public static void putPairs(Map map, ValuePair[] pairs) {
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
