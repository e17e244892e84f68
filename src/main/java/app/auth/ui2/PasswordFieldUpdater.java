/*
 * Re-applies current state to an existing SecureEditText each time j runs. Paste blocking and the
 * enabled flag come from the VaultSession and reveal from revealedState. Text colour, a rounded
 * stroked background and the editor-action handler come from values fixed at construction.
 */
package app.auth.ui2;

import android.graphics.drawable.GradientDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordFieldUpdater implements G4.c_2 {
    public final app.vault2.VaultSession viewModel;
    public final int $textColor;
    public final androidx.compose.runtime.MutableState revealedState;
    public final float $cornerRadius;
    public final int $strokeWidth;
    public final int $strokeColor;
    public final G4.a_2 onEditorAction;

    public PasswordFieldUpdater(app.vault2.VaultSession vaultSession, int textColor, androidx.compose.runtime.MutableState revealedState, float cornerRadius, int strokeWidth, int strokeColor, G4.a_2 onEditorAction) {
        this.viewModel = vaultSession;
        this.$textColor = textColor;
        this.revealedState = revealedState;
        this.$cornerRadius = cornerRadius;
        this.$strokeWidth = strokeWidth;
        this.$strokeColor = strokeColor;
        this.onEditorAction = onEditorAction;
    }

    @Override
    public final Object j(Object viewArg) {
        app.vault2.SecureEditText view = (app.vault2.SecureEditText) viewArg;
        Intrinsics.checkNotNullParameter(view, "view");
        app.vault2.VaultSession vaultSession = this.viewModel;
        view.setBlockPaste(((Boolean) vaultSession.blockPaste.getValue()).booleanValue());
        // The field is disabled whenever isBusy() returns true at the time of this call.
        view.setEnabled(!vaultSession.isBusy());
        view.setRevealed(((Boolean) this.revealedState.getValue()).booleanValue());
        view.setTextColor(this.$textColor);
        // A new GradientDrawable is created and set on every call, replacing the previous
        // background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(this.$cornerRadius);
        gradientDrawable.setStroke(this.$strokeWidth, this.$strokeColor);
        view.setBackground(gradientDrawable);
        // A TextView keeps a single editor-action listener, so each call replaces the previous
        // wrapper with a new one.
        view.setOnEditorActionListener(new SubmitEditorActionListener(this.onEditorAction));
        return kotlin.Unit.INSTANCE;
    }
}
