package app.auth;

import app.auth.ui2.ConfigPanelContent;
import app.signin.AuthViewModel;
import auth.signin.ClientParts;
import device.api.Approval;

/** A listed approval's panel: its request card, with the account it is for; index is its place in the list. */
public final class PanelContentLambda implements G4.f_2 {
    public final Approval approval;
    public final AuthViewModel viewModel;
    public final ClientParts client;
    public final int index;

    public PanelContentLambda(Approval approval, AuthViewModel viewModel, ClientParts client, int index) {
        this.approval = approval;
        this.viewModel = viewModel;
        this.client = client;
        this.index = index;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        return new ConfigPanelContent(approval, viewModel.getAccounts().findByDeviceId(approval.deviceId), client, false, viewModel).g(scope, composer, changed);
    }
}
