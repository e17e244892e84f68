// Stands in for camera2's Camera2ImplConfig: the capture-request options of a config (e lists them); a use case's config extends it.
package D;

import java.util.Set;
import java.util.TreeMap;

public class z0_2 extends r0_2 {
    public z0_2(TreeMap options) {
        super(options);
    }

    public Set e() {
        return L.keySet();
    }
}
