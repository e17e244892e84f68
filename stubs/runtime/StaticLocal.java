// Stand-in for Compose's staticCompositionLocalOf: the composition local C0.d1_2.
package runtime;

import kotlin.jvm.functions.Function0;

public class StaticLocal extends C0.d1_2 {
    public StaticLocal(Function0<?> factory) {
        super(factory);
    }
}
