// Stands in for appcompat's AlertDialog under this name: a framework Dialog holding its controller.
package dialog;

import android.app.Dialog;
import android.content.Context;

public final class AlertDialog extends Dialog {
    public final AlertController controller = new AlertController();

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public static int resolveDialogTheme(Context context, int theme) {
        return theme != 0 ? theme : android.R.style.Theme_DeviceDefault_Dialog_Alert;
    }
}
