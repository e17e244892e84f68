// Stand-in for EdgeToEdge's API 29 implementation (shrunk name): transparent bars, the system keeps the navigation bar readable.
package c;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class v_2 extends t_2 {
    @Override
    public void b(K_2 statusBarStyle, K_2 navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layout(window, view, !statusBarIsDark, !navigationBarIsDark);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
    }
}
