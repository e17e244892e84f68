/*
 * Runs the stored callback for every editor action, whatever the action id or key event, and
 * returns true so the action counts as handled.
 */
package app.auth.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SubmitEditorActionListener implements TextView.OnEditorActionListener {
    public final G4.a_2 action;

    public SubmitEditorActionListener(G4.a_2 onSubmit) {
        this.action = onSubmit;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        this.action.a();
        return true;
    }
}
