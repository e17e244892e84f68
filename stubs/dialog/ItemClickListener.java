// Stands in for appcompat's list click listener under this name: hands a click on the list to the params' listener.
package dialog;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    private final AlertParams params;

    public ItemClickListener(AlertParams params, AlertController controller) {
        this.params = params;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onItemClickListener.onItemClick(parent, view, position, id);
    }
}
