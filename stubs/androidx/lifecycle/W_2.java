// Stand-in for androidx.lifecycle's merged statics (shrunk name): ViewModel.viewModelScope and the view-tree owner tags.
package androidx.lifecycle;

import android.view.View;
import com.talbenia.auth.R;
import kotlinx.coroutines.CoroutineScope;

public final class W_2 {
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static t_2 e(View view) {
        return (t_2) find(view, R.id.view_tree_lifecycle_owner);
    }

    public static void j(View view, t_2 owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    public static ViewModelStoreOwner f(View view) {
        return (ViewModelStoreOwner) find(view, R.id.view_tree_view_model_store_owner);
    }

    public static Object find(View view, int key) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object tag = ((View) at).getTag(key);
            if (tag != null) return tag;
        }
        return null;
    }
}
