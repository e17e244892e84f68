// Stand-in for Material3's DropdownMenu and DropdownMenuItem.
package z0;

import C0.p_2;
import O0.q_2;
import kotlin.jvm.functions.Function0;

public final class m_2 {
    /** DropdownMenu: its items are on the screen only while expanded. */
    public static void a(boolean expanded, Function0<?> onDismiss, q_2 modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, float shadowElevation,
            Object border, Object content, p_2 composer, int changed, int mask) {
        if (!expanded) return;
        composer.open("Menu").modify(modifier);
        // onDismiss, offset, shape and colours are ignored, so nothing here closes the menu.
        composer.content(content, n0.u_2.a);
        composer.p(true);
    }

    /** DropdownMenuItem */
    public static void b(Object text, Function0<?> onClick, q_2 modifier, Object leadingIcon, Object trailingIcon,
            boolean flag, Object colors, Object padding, Object interaction, p_2 composer, int changed) {
        n1.j n = composer.open("MenuItem");
        // onClick is set even when the enabled flag is false, unlike Material3, which then ignores
        // clicks.
        n.onClick = onClick;
        n.modify(modifier);
        composer.content(leadingIcon, null);
        composer.content(text, null);
        composer.content(trailingIcon, null);
        composer.p(true);
    }
}
