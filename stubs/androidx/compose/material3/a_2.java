// Stand-in for Material3's Switch.
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1<?, ?> onCheckedChange, O0.q_2 modifier, boolean flag, Object colors,
            Object interaction, C0.p_2 composer, int changed) {
        // Colors and interaction are ignored; Material3 uses both.
        n1.j n = composer.leaf("Switch");
        n.checked = checked;
        n.onCheckedChange = (Function1<Object, ?>) onCheckedChange;
        n.modify(modifier);
    }
}
