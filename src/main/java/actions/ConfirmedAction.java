package actions;

import app.signin.AuthViewModel;

/** What follows a signed device action the server accepted: 2 ends sessions (the list is read again), 3 removes a device. */
public final class ConfirmedAction implements G4.c_2 {
    public final AuthViewModel viewModel;
    public final int kind;
    public final Object target;

    public ConfirmedAction(AuthViewModel viewModel, int kind, Object target) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object j(Object result) {
        if (kind == 2) {
            viewModel.refreshSessions();
        } else {
            viewModel.refreshDevice(viewModel.getCurrentAccount());
        }
        return kotlin.Unit.INSTANCE;
    }
}
