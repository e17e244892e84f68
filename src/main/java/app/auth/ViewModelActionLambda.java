/*
 * Turns one captured value into one action on its owner. The action can choose a tab, switch
 * account, copy a code or all backup codes, set the history filter, clear a vault filter's folder,
 * or set a screen state.
 */
package app.auth;

import androidx.compose.runtime.MutableState;
import app.accounts.LinkInfo;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.HistoryFilter;
import app.vault2.VaultFilter;
import app.vault2.VaultSession;
import com.talbenia.auth.R;
import device.api.Device;

/** Click handlers that act on the view model (or a screen's state) with one captured value; kind picks which. */
public final class ViewModelActionLambda implements G4.Function0 {
    /**
     * Usually the view model. For kind 10 it is a VaultSession, and for kind 2 it is the value to
     * store.
     */
    public final Object owner;
    public final int kind;
    public final Object value;

    public ViewModelActionLambda(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object a() {
        // Kinds 4, 6, 8 and 9, and any kind above 11, do nothing.
        switch (kind) {
            case 0:
                ((AuthViewModel) owner).selectMode(((TabItem) value).tab);
                break;
            case 1:
                ((AuthViewModel) owner).switchAccount(((LinkInfo) value).slot);
                break;
            // Stores owner into the captured state, so whatever was captured as owner becomes the
            // state's value.
            case 2:
                ((MutableState) value).setValue(owner);
                break;
            case 3:
                ((AuthViewModel) owner).copyToClipboard((String) value, R.string.code_copied);
                break;
            case 5:
                ((AuthViewModel) owner).getFilterState().setValue((HistoryFilter) value);
                break;
            // Backup codes are joined one per line, so codes a and b are copied as a, a line
            // break, then b.
            case 7:
                ((AuthViewModel) owner).copyToClipboard(String.join("\n", ((BackupCodes) value).codes), R.string.backup_codes_copied);
                break;
            case 10:
                ((VaultSession) owner).setFormState(VaultFilter.withFolder((VaultFilter) value, null));
                break;
            case 11:
                ((MutableState) value).setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
