package app.auth.ui2;

import auth.AccountsRoute;
import app.signin.AuthViewModel;
import auth.EmptyRoute;
import kotlin.Unit;
import functions.ResultAction;

/**
 * Zero-argument action. Case 0 refreshes. Any other index navigates to the accounts route when
 * accounts exist, otherwise to the empty route.
 */
public final class SessionActionTask implements ResultAction {
    public final AuthViewModel viewModel;
    public final int caseIndex;

    public SessionActionTask(AuthViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AuthViewModel authViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0:
                authViewModel.refresh();
                return unit;
            default:
                authViewModel.navigate(authViewModel.hasAccounts() ? AccountsRoute.INSTANCE : EmptyRoute.INSTANCE);
                return unit;
        }
    }
}
