// Stands in for appcompat's AlertController.CheckedItemAdapter under this name.
package dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class ListArrayAdapter extends ArrayAdapter<Object> {
    public ListArrayAdapter(Context context, int resource, int textViewResourceId, Object[] items) {
        super(context, resource, textViewResourceId, items);
    }
}
