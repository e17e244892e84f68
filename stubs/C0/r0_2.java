// Stand-in for Compose's PersistentCompositionLocalMap: the locals a node was composed with.
package C0;

import java.util.Map;

public final class r0_2 implements runtime.Modifier, runtime.LocalMap {
    public final Map<Object, Object> values;

    r0_2(Map<Object, Object> values) {
        this.values = values;
    }
}
