// Stands in for androidx.core's WindowCompat API 35 (h) and API 30 (g) setDecorFitsSystemWindows.
package F;

import android.view.Window;

public final class d_2 {
    public static void h(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }

    public static void g(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
