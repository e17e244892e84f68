// Stand-in for Material3's MaterialTheme: provides the colour scheme, shapes and typography to its content.
package z0;

import java.util.HashMap;

public final class X_2 {
    public static void a(E_2 colorScheme, U0_2 shapes, m1_2 typography, Object content, C0.p_2 composer, int changed) {
        HashMap<Object, Object> values = new HashMap<>();
        values.put(G_2.a, colorScheme);
        values.put(V0_2.a, shapes);
        values.put(n1_2.a, typography);
        composer.start("theme");
        composer.provide(values, () -> composer.content(content, null));
        composer.end();
    }
}
