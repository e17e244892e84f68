// Stand-in for Compose's ProvidableCompositionLocal: a key with a default, read through the composer.
package C0;

import java.util.AbstractMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public class d1_2 implements runtime.LocalKey {
    private final Function0<?> factory;
    private Object value;
    private boolean made;

    public d1_2(Function0<?> factory) {
        this.factory = factory;
    }

    public synchronized Object defaultValue() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }

    /**
     * Returns a map entry pairing this key and the value, where Compose returns a ProvidedValue.
     */
    public Map.Entry<Object, Object> provides(Object value) {
        return new AbstractMap.SimpleEntry<>(this, value);
    }
}
