// Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt under its shrunk name (W is intercepted).
package G;

import kotlin.coroutines.Continuation;

public class j {
    public static Continuation W(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
