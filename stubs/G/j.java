// Stands in for merged statics under one shrunk name: kotlin.coroutines.intrinsics.IntrinsicsKt (W is intercepted); c is foundation's Canvas (nothing is drawn here); R is firebase-messaging's preferences.
package G;

import kotlin.coroutines.Continuation;

public class j {
    public static Continuation W(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static void c(O0.q_2 modifier, Object onDraw, C0.p_2 composer, int changed) {
    }

    public static android.content.SharedPreferences R(android.content.Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }
}
