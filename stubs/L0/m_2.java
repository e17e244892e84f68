// Stands in for compose-runtime-saveable's SaveableStateRegistryImpl: restored values by key, providers asked on a() (performSave).
package L0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class m_2 implements l_2 {
    private final LinkedHashMap<String, List<Object>> restored = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<G4.a_2>> providers = new LinkedHashMap<>();
    private final G4.c_2 canBeSaved;

    public m_2(Map restored, G4.c_2 canBeSaved) {
        if (restored != null) this.restored.putAll(restored);
        this.canBeSaved = canBeSaved;
    }

    public boolean b(Object value) {
        return (Boolean) canBeSaved.j(value);
    }

    public k_2 c(String key, G4.a_2 valueProvider) {
        if (key.trim().isEmpty()) throw new IllegalArgumentException("Registered key is empty or blank");
        providers.computeIfAbsent(key, k -> new ArrayList<>()).add(valueProvider);
        return () -> providers.get(key).remove(valueProvider);
    }

    public Object d(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) return null;
        if (list.size() > 1) restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        return list.get(0);
    }

    public Map a() {
        LinkedHashMap<String, List<Object>> map = new LinkedHashMap<>(restored);
        providers.forEach((key, list) -> {
            ArrayList<Object> values = new ArrayList<>();
            for (G4.a_2 provider : list) {
                Object value = provider.a();
                // When a key has a single provider and it returns null, that null is saved here as
                // a one-item list, while Compose's registry leaves the key out of the saved map.
                if (value != null && !b(value)) throw new IllegalArgumentException("item can't be saved");
                values.add(value);
            }
            if (!values.isEmpty()) map.put(key, values);
        });
        return map;
    }
}
