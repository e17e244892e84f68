/*
 * Builds a masked SecureEditText for the given Context and wires its text into textState through a
 * TextStateWatcher. It then stores the view in viewState, requests focus and returns the view.
 */
package app.auth.ui2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldFactory implements G4.c_2 {
    public final String contentDescription;
    public final int paddingStart;
    public final int paddingEnd;
    public final androidx.compose.runtime.MutableState textState;
    public final androidx.compose.runtime.MutableState viewState;

    public PasswordFieldFactory(String contentDescription, int paddingStart, int paddingEnd, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState viewState) {
        this.contentDescription = contentDescription;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.textState = textState;
        this.viewState = viewState;
    }

    @Override
    public final Object j(Object contextArg) {
        Context context = (Context) contextArg;
        Intrinsics.checkNotNullParameter(context, "context");
        app.vault2.SecureEditText secureEditText = new app.vault2.SecureEditText(context);
        secureEditText.setInputType(524417);
        secureEditText.setImeOptions(318767110);
        // Typed characters are displayed masked rather than as plain text.
        secureEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Stops the framework from saving and restoring this view's state, so typed text is not
        // kept in saved instance state.
        secureEditText.setSaveEnabled(false);
        secureEditText.setImportantForAutofill(8);
        // Touches are discarded while another visible window obscures this view.
        secureEditText.setFilterTouchesWhenObscured(true);
        // markSensitive is called only on API level 34 and above.
        if (Build.VERSION.SDK_INT >= 34) {
            app.vault2.AccessibilityCompat.markSensitive(secureEditText);
        }
        app.vault2.PasteBlockingCallback pasteBlockingCallback = new app.vault2.PasteBlockingCallback(secureEditText);
        // One callback instance serves both the selection and the insertion text menus.
        secureEditText.setCustomSelectionActionModeCallback(pasteBlockingCallback);
        secureEditText.setCustomInsertionActionModeCallback(pasteBlockingCallback);
        secureEditText.setContentDescription(this.contentDescription);
        secureEditText.setTypeface(Typeface.MONOSPACE);
        secureEditText.setTextSize(2, 16.0f);
        // The two stored paddings are applied as left and right; top and bottom are zero.
        secureEditText.setPadding(this.paddingStart, 0, this.paddingEnd, 0);
        secureEditText.addTextChangedListener(new TextStateWatcher(this.textState));
        // The watcher is attached before the view is stored in viewState and focused.
        this.viewState.setValue(secureEditText);
        secureEditText.requestFocus();
        return secureEditText;
    }
}
