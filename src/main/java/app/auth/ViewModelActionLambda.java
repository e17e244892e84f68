package app.auth;

import androidx.compose.runtime.MutableState;
import app.signin.AuthViewModel;
import app.signin.BackupCodes;
import app.signin.HistoryFilter;
import com.talbenia.auth.R;
import device.api.Device;

/** Click handlers that act on the view model (or a screen's state) with one captured value; kind picks which. */
public final class ViewModelActionLambda implements G4.Function0 {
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
        switch (kind) {
            case 2:
                ((MutableState) value).setValue(owner);
                break;
            case 3:
                ((AuthViewModel) owner).copyToClipboard((String) value, R.string.code_copied);
                break;
            case 5:
                ((AuthViewModel) owner).getFilterState().setValue((HistoryFilter) value);
                break;
            case 7:
                ((AuthViewModel) owner).copyToClipboard(String.join("\n", ((BackupCodes) value).codes), R.string.backup_codes_copied);
                break;
        }
        return u4.o_2.a;
    }
}
