/*
 * Calls one of two view-model composables again with the stored changed flags, so it can run
 * without its caller.
 */
package app.auth;

import app.auth.ui2.ActivityLogScreen;
import app.signin.AuthViewModel;

/** Restart block of a composable taking the view model: runs it again; kind picks which. */
public final class ActionCallLambda implements G4.e_2 {
    public final AuthViewModel viewModel;
    public final int changed;
    public final int kind;

    public ActionCallLambda(AuthViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // The stored flags get their lowest bit set before T is applied. Kinds other than 0 and 5
        // draw nothing.
        int flags = C0.d_2.T(changed | 1);
        switch (kind) {
            case 0:
                MainScreenKt.UserHeader(viewModel, (C0.p_2) composer, flags);
                break;
            case 5:
                ActivityLogScreen.ActivityLogContent(viewModel, (C0.p_2) composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
