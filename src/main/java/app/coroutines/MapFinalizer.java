/*
 * Two-argument function, shared through INSTANCE, that turns a SavedValueRegistry into its saved
 * map. It first forwards every registered value to the L0.c_2 held in the wrapped holder, if one
 * is held. It then takes a snapshot of the registry's map and returns it, or null when the
 * snapshot is empty. The first argument is cast but not read.
 */
package app.coroutines;

import java.util.Iterator;
import java.util.Map;

public final class MapFinalizer extends H4.k_2 implements G4.e_2 {
    public static final MapFinalizer INSTANCE = new MapFinalizer(2);

    public MapFinalizer(int i) {
        super(i);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L0.b_2 scope = (L0.b_2) obj;
        SavedValueRegistry wrappedRegistry = (SavedValueRegistry) obj2;
        L0.c_2 registry = (L0.c_2) wrappedRegistry.wrappedHolder.getValue();
        // When the holder is null, forwarding is skipped and only the snapshot is returned.
        if (registry != null) {
            Iterator it = wrappedRegistry.registeredValues.iterator();
            while (it.hasNext()) {
                registry.a(it.next());
            }
        }
        Map mapSnapshot = wrappedRegistry.map.a();
        // An empty snapshot becomes null, so callers never receive an empty map from here.
        if (mapSnapshot.isEmpty()) {
            return null;
        }
        return mapSnapshot;
    }
}
