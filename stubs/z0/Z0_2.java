// Stand-in for Material3's Surface, plain and clickable.
package z0;

import C0.p_2;
import O0.q_2;
import kotlin.jvm.functions.Function0;

public final class Z0_2 {
    /**
     * Only modifier and content reach the node; shape, colours, elevation and border are ignored.
     */
    public static void a(q_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, p_2 composer, int changed, int mask) {
        composer.open("Surface").modify(modifier);
        composer.content(content, null);
        composer.p(true);
    }

    /** Clickable Surface; bit 2 of mask defaults enabled to true. */
    public static void b(Function0<?> onClick, q_2 modifier, boolean enabled, Object shape, long color,
            long contentColor, float elevation, Object border, Object interaction, Object content, p_2 composer,
            int changed, int mask) {
        K0_2.button(composer, "Surface", onClick, modifier, (mask & 4) != 0 || enabled, content, null);
    }
}
