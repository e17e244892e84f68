/*
 * Runs one of two AuthViewModel actions on click: caseIndex 0 refreshes all accounts, and any
 * other value opens a command chosen by whether any accounts exist.
 */
package app.auth.ui2;

import app.signin.AccountCommand;
import app.signin.AuthViewModel;
import viewmodel.ActionTwo;
import kotlin.Unit;
import functions.ResultAction;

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
                authViewModel.refreshAllAccounts();
                return unit;
            default:
                // Non-empty account entries open AccountCommand, and an empty list opens ActionTwo
                // instead.
                authViewModel.openCommand(!authViewModel.getAccounts().entries.isEmpty() ? AccountCommand.INSTANCE : ActionTwo.INSTANCE);
                return unit;
        }
    }
}
