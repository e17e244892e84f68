/*
 * EditText for secret input. It hands out its contents as a char array while overwriting its own
 * buffer, always refuses copy, cut and share, and refuses paste when blocking is on. It saves no
 * instance state and can switch between masked and plain display.
 */
package app.vault2;

import android.content.Context;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public final class SecureEditText extends EditText {
    public boolean blockPaste;

    public SecureEditText(Context context) {
        super(context);
    }

    public final char[] clearAndGetChars() {
        Editable text = getText();
        // The text is copied into a new array before anything is overwritten; the caller owns the
        // returned chars and the editor is left empty.
        char[] cArr = new char[text.length()];
        text.getChars(0, text.length(), cArr, 0);
        // Overwrite the buffer contents before clearing
        if (!(cArr.length == 0)) {
            // Puts the same number of NUL chars in place of the text before clearing, so 8 typed
            // chars become 8 NULs.
            text.replace(0, text.length(), new String(new char[cArr.length]));
        }
        text.clear();
        return cArr;
    }

    public final boolean getBlockPaste() {
        return this.blockPaste;
    }

    @Override // android.widget.TextView, android.view.View
    public final Parcelable onSaveInstanceState() {
        // The superclass state is computed and then discarded; returning null means this view
        // saves nothing that could carry the typed text.
        super.onSaveInstanceState();
        return null;
    }

    @Override // android.widget.TextView
    public final boolean onTextContextMenuItem(int i5) {
        // Copy, cut and share are swallowed in every case, while paste and paste-as-plain-text
        // reach the superclass only when blockPaste is false.
        boolean z = i5 == android.R.id.paste || i5 == android.R.id.pasteAsPlainText;
        switch (i5) {
            case android.R.id.copy:
            case android.R.id.cut:
            case android.R.id.shareText:
                return false;
            default:
                return (z && this.blockPaste) ? false : super.onTextContextMenuItem(i5);
        }
    }

    public final void setBlockPaste(boolean z) {
        this.blockPaste = z;
    }

    public final void setRevealed(boolean z) {
        int selectionEnd = getSelectionEnd();
        setTransformationMethod(z ? null : PasswordTransformationMethod.getInstance());
        // Puts the caret back after the transformation changes, clamped to the text length; a
        // negative end means there is no selection, and it is left alone.
        if (selectionEnd >= 0) {
            setSelection(Math.min(selectionEnd, length()));
        }
    }
}
