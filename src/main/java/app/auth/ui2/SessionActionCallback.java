/*
 * Runs one of two session actions when invoked. Mode 0 sets nameState to false and asks the view
 * model to perform the signed end-all-sessions event. Every other mode reads a name from nameState
 * and, when allowed, starts an AttestFlow under a random id that no account slot uses yet.
 */
package app.auth.ui2;

import app.update.MemberEntry;
import app.signin.AttestFlow;
import actions.ConfirmedAction;
import app.signin.AuthViewModel;
import auth.signin.SessionEvent;
import com.talbenia.auth.MainActivity;

public final class SessionActionCallback implements G4.Function0 {
    public final int mode;
    public final AuthViewModel viewModel;
    public final MainActivity activity;
    /**
     * nameState holds a Boolean in mode 0 and a String in the other modes; the cast in the default
     * branch fails if a Boolean is stored there.
     */
    public final androidx.compose.runtime.MutableState nameState;

    public SessionActionCallback(AuthViewModel viewModel, MainActivity activity,
                            androidx.compose.runtime.MutableState nameState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.activity = activity;
        this.nameState = nameState;
    }

    @Override
    public Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState nameState = this.nameState;
        switch (mode) {
  case 0:
            {
                nameState.setValue(Boolean.FALSE);
                viewModel.performSigned(activity, SessionEvent.SESSIONS_END_ALL, "-", 2131821025, null,
                        new ConfirmedAction(viewModel, 2, null));
                return unit;
            }
  default:
            {
                String value = (String) nameState.getValue();
                String name = P4.f_2.M0(P4.f_2.N0(value).toString(), 60);
                // Nothing happens for an empty processed name, while loading, or when adding an
                // account is not allowed; setLoading(true) runs before the flow starts, so a
                // repeated call is stopped by the isLoading check.
                if (name.length() != 0 && !viewModel.isLoading() && viewModel.getCanAddAccount()) {
                    viewModel.setLoading(true);
                    String userId = viewModel.getServerUrl();
                    String id;
                    // Draw random ids until one is not yet in use
                    do {
                        kotlin.text.Regex pattern = MemberEntry.SHA256_PATTERN;
                        byte[] bytes = new byte[8];
                        viewModel.getRandom().nextBytes(bytes);
                        id = MemberEntry.toHex(bytes);
                    } while (viewModel.getAccounts().findBySlot(id) != null);
                    Q4.z.q(androidx.lifecycle.W_2.h(viewModel), null, null,
                            new AttestFlow(viewModel, userId, activity, id, name, null), 3);
                }
                return unit;
            }
        }
    }
}
