// Stands in for DialogInterface.OnKeyListener under this name.
package input;

import android.content.DialogInterface;

public interface KeyEventListener extends DialogInterface.OnKeyListener {
}
