// Stand-in for Material3's Button, OutlinedButton, TextButton, IconButton and HorizontalDivider.
package z0;

import C0.p_2;
import O0.q_2;
import kotlin.jvm.functions.Function0;

public final class K0_2 {
    /** Button; bit 2 of mask defaults enabled to true. */
    public static void b(Function0<?> onClick, q_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, p_2 composer,
            int changed, int mask) {
        button(composer, "Button", onClick, modifier, (mask & 4) != 0 || enabled, content, n0.S_2.a);
    }

    /** OutlinedButton */
    public static void e(Function0<?> onClick, q_2 modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, p_2 composer,
            int changed) {
        button(composer, "Button", onClick, modifier, enabled, content, n0.S_2.a);
    }

    /** TextButton */
    public static void f(Function0<?> onClick, q_2 modifier, boolean flag, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, p_2 composer,
            int changed) {
        // Ignores its third argument and always marks the node enabled, where Material3's
        // TextButton disables itself when enabled is false.
        button(composer, "Button", onClick, modifier, true, content, n0.S_2.a);
    }

    /** IconButton; bit 2 of mask defaults enabled to true. */
    public static void d(Function0<?> onClick, q_2 modifier, boolean enabled, Object colors, Object interaction,
            Object content, p_2 composer, int changed, int mask) {
        button(composer, "IconButton", onClick, modifier, (mask & 4) != 0 || enabled, content, null);
    }

    /** HorizontalDivider */
    public static void c(q_2 modifier, float thickness, long color, p_2 composer, int changed, int mask) {
        // Thickness and colour are dropped.
        composer.leaf("Divider").modify(modifier);
    }

    /**
     * Shape, colours, elevation, border and padding never reach the node.
     */
    static void button(p_2 composer, String kind, Function0<?> onClick, q_2 modifier, boolean enabled, Object content,
            Object scope) {
        n1.j n = composer.open(kind);
        n.onClick = onClick;
        n.enabled = enabled;
        n.modify(modifier);
        composer.content(content, scope);
        composer.p(true);
    }
}
