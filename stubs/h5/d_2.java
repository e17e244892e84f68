// Stand-in for a merged class of statics (shrunk name); here ViewTreeSavedStateRegistryOwner get (F) and set (T); Play services' Tasks.forResult (E); compose-ui's Offset.round to an IntOffset (S) and Offset packing (n: x and y as float bits).
package h5;

import android.view.View;
import androidx.lifecycle.W_2;
import com.talbenia.auth.R;

public final class d_2 {
    public static Object F(View view) {
        return W_2.find(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static void T(View view, Object owner) {
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static g3.h_2 E(Object result) {
        g3.h_2 task = new g3.h_2();
        task.setResult(result);
        return task;
    }

    public static long S(long offset) {
        return B.e_2.j(Math.round(U0.c_2.d(offset)), Math.round(U0.c_2.e(offset)));
    }

    public static long n(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The on/off mark of a device setting row: a switch node, checked when on, disabled when unavailable. */
    public static void m(Object state, long onColor, long offColor, C0.p_2 composer, int changed) {
        n1.j n = composer.leaf("Switch");
        n.checked = "ON".equals(String.valueOf(state));
        n.enabled = !"UNAVAILABLE".equals(String.valueOf(state));
    }
}
