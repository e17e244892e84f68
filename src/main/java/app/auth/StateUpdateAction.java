package app.auth;

import app.signin.Approve;
import app.signin.AuthViewModel;
import app.signin.ScannerState;
import device.api.Approval;

/** Opens an approval's prompt (a listed approval, 0; the reminder to answer it, 4), or the camera to scan its QR code (1). */
public final class StateUpdateAction implements G4.a_2 {
    public final AuthViewModel viewModel;
    public final Approval approval;
    public final int kind;

    public StateUpdateAction(AuthViewModel viewModel, Approval approval, int kind) {
        this.viewModel = viewModel;
        this.approval = approval;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        viewModel.openCommand(kind == 1 ? new ScannerState(approval) : new Approve(approval, null));
        return kotlin.Unit.INSTANCE;
    }
}
