// Stands in for appcompat's AlertController under this name: the dialog's parts, set before it shows.
package dialog;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public final class AlertController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public View customTitleView, view;
    public CharSequence title, negativeButtonText;
    public TextView titleView;
    public Drawable icon;
    public ImageView iconView;
    public Message negativeButtonMessage;
    public int listItemLayout = android.R.layout.select_dialog_item, singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice,
            multiChoiceItemLayout = android.R.layout.select_dialog_multichoice, checkedItem = -1;
    public ListAdapter adapter;
    public ListView listView;
    public boolean viewSpacingSpecified;
}
