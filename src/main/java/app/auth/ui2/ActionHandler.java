/*
 * Runs one of four actions chosen by the index given at construction and always returns
 * kotlin.Unit. Indexes 0 to 2 first write Boolean.FALSE into the shared MutableState and then act
 * on the AuthViewModel. Index 0 clears both parts of the container's TOTP store, resets the
 * session and posts a SUCCESS notice. Index 1 calls markHistorySeen and index 2 calls
 * refreshHistory. Any other index reads the same state as a String and derives a normalized copy
 * of it.
 */
package app.auth.ui2;

import app.signin.AuthViewModel;
import app.signin.MessageLevel;
import app.signin.Notice;
import app.signin.AuthController;
import app.totp.CodeStore;
import biometric.KeySlot;
import java.io.File;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements G4.Function0 {
    public final int $index;
    public final AuthViewModel $label;
    public final androidx.compose.runtime.MutableState changed;

    public ActionHandler(AuthViewModel authViewModel, androidx.compose.runtime.MutableState mutableState, int n) {
        this.$index = n;
        this.$label = authViewModel;
        this.changed = mutableState;
    }

    @Override
    public final Object a() {
        CharSequence trimmed = "";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AuthViewModel authViewModel = this.$label;
        androidx.compose.runtime.MutableState state = this.changed;
        // Cases 0 to 2 store a Boolean into the state, while the default branch casts the state's
        // value to String, so each instance must be built with a state whose value type matches
        // its index.
        switch (this.$index) {
            case 0: {
                state.setValue(Boolean.FALSE);
                CodeStore totpStorage = authViewModel.container.totpStore;
                // The secondary store is deleted first, then the TOTP_STORE key slot is removed
                // from the primary store; only after both calls return does the session switch to
                // AuthController.INSTANCE and the notice get posted.
                totpStorage.secondary.delete();
                KeySlot key = KeySlot.TOTP_STORE;
                totpStorage.primary.deleteKey(key, "");
                authViewModel.setSessionState(AuthController.INSTANCE);
                authViewModel.setMessage(new Notice(2131820693, MessageLevel.SUCCESS, null));
                return unit;
            }
            case 1: {
                List items = ActivityLogScreen.filterOptions;
                state.setValue(Boolean.FALSE);
                authViewModel.markHistorySeen();
                return unit;
            }
            case 2: {
                List items = ActivityLogScreen.filterOptions;
                state.setValue(Boolean.FALSE);
                authViewModel.refreshHistory();
                return unit;
            }
            default: {
                // Trims the entered text, strips trailing '/' characters and lower-cases it; the result is not used.
                String value = (String) state.getValue();
                String text = P4.f_2.N0(value).toString();
                char[] suffixChars = {'/'};
                // Scans backward from the last character; the inner loop leaves match at 0 for '/'
                // and sets it to -1 for anything else. For example, "ab//" skips indexes 3 and 2,
                // stops at 'b' and keeps "ab", while "//" or empty text leaves trimmed as "".
                int index = text.length() - 1;
                if (index >= 0) {
                    while (true) {
                        int next = index - 1;
                        char ch = text.charAt(index);
                        int match = 0;
                        while (true) {
                            if (match >= 1) {
                                match = -1;
                                break;
                            }
                            if (ch == suffixChars[match]) {
                                break;
                            }
                            match++;
                        }
                        if (match < 0) {
                            trimmed = text.subSequence(0, index + 1);
                            break;
                        }
                        if (next < 0) {
                            break;
                        }
                        index = next;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(trimmed.toString().toLowerCase(Locale.ROOT), "toLowerCase(...)");
                return unit;
            }
        }
    }
}
