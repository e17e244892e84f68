// Stands in for kotlin.collections.MapsKt (mapCapacity, mapOf of pairs) under its shrunk name.
package v4;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v_2 {
    public static int g0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static Map h0(kotlin.Pair[] pairs) {
        Map map = new LinkedHashMap(g0(pairs.length));
        for (kotlin.Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
