// Stands in for the small map helpers R8 outlined from firebase-encoders.
package maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapHelpers {
    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }

    public static HashMap singletonHashMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
