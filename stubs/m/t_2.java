// Stand-in for androidx.savedstate.SavedStateRegistry (shrunk name): providers registered by key, asked for their state when the activity saves.
package m;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class t_2 {
    private final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();

    public void f(String key, Supplier<Bundle> provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public void save(Bundle outState) {
        Bundle all = new Bundle();
        for (Map.Entry<String, Supplier<Bundle>> entry : providers.entrySet()) all.putBundle(entry.getKey(), entry.getValue().get());
        outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", all);
    }
}
