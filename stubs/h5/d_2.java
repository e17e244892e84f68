// Stand-in for a merged class of statics (shrunk name); here ViewTreeSavedStateRegistryOwner get (F) and set (T).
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
}
