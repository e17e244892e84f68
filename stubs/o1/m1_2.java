// Stands in for an R8-merged compose lambda class; kind 1 is the saveable-state holder's DisposableEffect body (a key leaves the registered set while composed).
package o1;

import androidx.compose.runtime.DisposableEffectScope;

public final class m1_2 implements G4.c_2 {
    private final Object owner;
    private final Object key;

    public m1_2(Object owner, int kind, Object key) {
        this.owner = owner;
        this.key = key;
    }

    public Object j(Object scope) {
        java.util.Set registered = ((app.coroutines.SavedValueRegistry) owner).registeredValues;
        registered.remove(key);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            registered.add(key);
            return kotlin.Unit.INSTANCE;
        });
    }
}
