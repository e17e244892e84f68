// Stand-in for SystemBarStyle.auto's default dark-mode test (shrunk name): whether the resources are in night mode.
package c;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class J_2 implements G4.c_2 {
    public static final J_2 N = new J_2();

    @Override
    public Object j(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
