// Stands in for R8-merged statics under a shrunk name: C is Kotlin's listOf(element); b is activity-compose's BackHandler; d runs a wrapped composable content; j is Preconditions.checkArgument; y is compose-ui's KeyEvent type (2 down, 1 up).
package f1;

import java.util.Collections;
import java.util.List;

public class c_2 {
    public static List C(Object element) {
        return Collections.singletonList(element);
    }

    /** BackHandler: while enabled, the screen's back() runs onBack. */
    public static void b(boolean enabled, G4.a_2 onBack, C0.p_2 composer, int changed) {
        if (enabled) composer.leaf("BackHandler").onClick = onBack;
    }

    public static void d(K0.b_2 content, C0.p_2 composer, int changed) {
        content.h(composer, changed & 0xe);
    }

    public static void j(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static int y(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
