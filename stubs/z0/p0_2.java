// Stand-in for Material3's NavigationBarItem: a tab with its icon and label, checked when selected.
package z0;

import kotlin.jvm.functions.Function0;

public final class p0_2 {
    public static void b(Object rowScope, boolean selected, Function0<?> onClick, Object icon, O0.q_2 modifier,
            boolean flag, Object label, boolean alwaysShowLabel, Object colors, Object interaction, C0.p_2 composer,
            int changed) {
        n1.j n = composer.open("Tab");
        n.checked = selected;
        n.onClick = onClick;
        n.modify(modifier);
        composer.content(icon, null);
        composer.content(label, null);
        composer.p(true);
    }
}
