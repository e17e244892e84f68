// Stands in for compose-ui's focus interop helpers (shrunk name): J maps a focus direction to a View one, E asks a View to take focus.
package T0;

import android.graphics.Rect;
import android.view.View;

public final class d_2 {
    public static Integer J(int direction) {
        switch (direction) {
            case 1: return View.FOCUS_FORWARD;
            case 2: return View.FOCUS_BACKWARD;
            case 3: return View.FOCUS_LEFT;
            case 4: return View.FOCUS_RIGHT;
            case 5: return View.FOCUS_UP;
            case 6: return View.FOCUS_DOWN;
            default: return null;
        }
    }

    public static boolean E(View view, Integer direction, Rect rect) {
        if (direction == null) return view.requestFocus();
        return rect == null ? view.requestFocus(direction) : view.requestFocus(direction, rect);
    }
}
