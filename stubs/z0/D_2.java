// Stand-in for Material3's Checkbox.
package z0;

import kotlin.jvm.functions.Function1;

public final class D_2 {
    @SuppressWarnings("unchecked")
    public static void a(Boolean checked, Function1<?, ?> onCheckedChange, boolean flag, Object colors,
            Object interaction, C0.p_2 composer, int changed) {
        // Keeps only checked and the callback.
        n1.j n = composer.leaf("Checkbox");
        n.checked = checked;
        n.onCheckedChange = (Function1<Object, ?>) onCheckedChange;
    }
}
