// Stands in for appcompat's AlertController.AlertParams under this name: what the builder collects.
package dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import input.KeyEventListener;
import listener.DialogListener;

/**
 * Keeps fewer settings than appcompat's AlertParams and lacks its apply step onto the controller.
 */
public final class AlertParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView, view;
    public CharSequence title, negativeButtonText;
    public Drawable icon;
    public DialogListener negativeButtonListener;
    public ListAdapter adapter;
    public boolean isSingleChoice;
    public AdapterView.OnItemClickListener onItemClickListener;
    public int checkedItem = -1;
    public KeyEventListener onKeyListener;

    public AlertParams(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
}
