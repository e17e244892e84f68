// Stands in for CameraX's OptionsBundle: options in a sorted map (L); i retrieves one and fails when it is not set, j gives a default then.
package D;

import java.util.TreeMap;

public class r0_2 {
    public final TreeMap L;

    public r0_2(TreeMap options) {
        L = options;
    }

    public Object i(c_2 option) {
        if (!L.containsKey(option)) throw new IllegalArgumentException("Option does not exist: " + option.id);
        return L.get(option);
    }

    public Object j(c_2 option, Object defaultValue) {
        return L.containsKey(option) ? L.get(option) : defaultValue;
    }
}
