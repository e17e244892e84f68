// Stands in for merged statics under one shrunk name: kotlin.coroutines.intrinsics.IntrinsicsKt (W is intercepted); c is foundation's Canvas (nothing is drawn here).
package G;

import kotlin.coroutines.Continuation;

public class j {
    public static Continuation W(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static void c(O0.q_2 modifier, Object onDraw, C0.p_2 composer, int changed) {
    }
}
