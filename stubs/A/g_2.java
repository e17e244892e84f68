// Stands in for camera2's Camera2ImplConfig.Builder: d takes a config's capture-request options, c builds.
package A;

import java.util.Map;
import java.util.TreeMap;

public final class g_2 {
    private final TreeMap options = new TreeMap();

    public static g_2 d(D.r0_2 config) {
        g_2 builder = new g_2();
        for (Map.Entry e : (Iterable<Map.Entry>) config.L.entrySet()) {
            if (((D.c_2) e.getKey()).c != null) builder.options.put(e.getKey(), e.getValue());
        }
        return builder;
    }

    public D.z0_2 c() {
        return new D.z0_2(new TreeMap(options));
    }
}
