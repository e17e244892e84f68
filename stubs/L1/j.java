// Stands in for compose-ui's FocusGroupNode helpers (shrunk name): c the node's embedded view (no node is attached here), b the focused rect, a whether a view holds another.
package L1;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class j {
    public static View c(o_2 node) {
        throw new IllegalStateException("could not fetch interop view: the node is not attached");
    }

    public static Rect b(T0.h_2 focusOwner, View composeView, View hostView) {
        Rect rect = new Rect();
        hostView.getDrawingRect(rect);
        ((ViewGroup) composeView).offsetDescendantRectToMyCoords(hostView, rect);
        return rect;
    }

    public static boolean a(View parent, View child) {
        for (ViewParent p = child.getParent(); p != null; p = p.getParent()) {
            if (p == parent) return true;
        }
        return false;
    }
}
