// Stands in for DialogInterface.OnClickListener under this name (an AlertDialog button's listener).
package listener;

import android.content.DialogInterface;

public interface DialogListener extends DialogInterface.OnClickListener {
}
