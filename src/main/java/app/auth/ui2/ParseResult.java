/*
 * Replays one call to AppUiHelper.EntryRow with the session, activity, quick action, PIN text and
 * characters, and two booleans captured at construction.
 */
package app.auth.ui2;

import app.vault2.VaultSession;
import app.ui.AppUiHelper;
import com.talbenia.auth.MainActivity;

public final class ParseResult implements G4.e_2 {
    public final VaultSession viewModel;
    public final MainActivity activity;
    public final QuickAction option;
    public final String text;
    public final char[] chars;
    public final boolean enabled;
    public final boolean flag;
    public final int changed;

    public ParseResult(VaultSession vaultSession, MainActivity mainActivity,
                  QuickAction quickActionOption, String pinText, char[] pinChars,
                  boolean pinHidden, boolean visible,
                  int changed) {
        this.viewModel = vaultSession;
        this.activity = mainActivity;
        this.option = quickActionOption;
        this.text = pinText;
        this.chars = pinChars;
        // enabled holds the constructor's pinHidden value and flag holds visible, and they go to
        // EntryRow in that order.
        this.enabled = pinHidden;
        this.flag = visible;
        this.changed = changed;
    }

    @Override
    public Object h(Object obj0, Object obj1) {
        C0.p_2 composer = (C0.p_2) obj0;
        ((Integer) obj1).intValue();
        // The second argument is only cast, so it must be a non-null Integer; the stored changed
        // value with bit 0 set is what goes through C0.d_2.T.
        int changedFlags = C0.d_2.T(changed | 1);
        AppUiHelper.EntryRow(viewModel, activity, option, text, chars, enabled, flag, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
