/*
 * Draws a text link whose label depends on hasSessions and whose click handler is an
 * ActionCallback in mode 2 over the view model, navigator and name state. The handler object is
 * taken from composer.G() and built anew only when the view model or navigator changes or the
 * stored value equals C0.l_2.a.
 */
package app.auth.ui2;

import app.signin.AuthViewModel;
import device.api.Approval;
import app.ui2.UiUtils;
import app.ui3.Components;

public final class ConfirmDialogLambda implements G4.e_2 {
    public final boolean hasSessions;
    public final AuthViewModel viewModel;
    public final Approval navigator;
    public final androidx.compose.runtime.MutableState nameState;

    public ConfirmDialogLambda(boolean hasActiveSessions, AuthViewModel viewModel,
                          Approval navigator, androidx.compose.runtime.MutableState nameState) {
        this.hasSessions = hasActiveSessions;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.nameState = nameState;
    }

    @Override
    public Object h(Object compose, Object compose1) {
        C0.p_2 composer = (C0.p_2) compose;
        // Drawing is replaced by composer.L() only when the low two bits of the second argument
        // equal 2 and composer.x() is true; for example 6 & 3 is 2 and can skip, while 7 & 3 is 3
        // and draws.
        if ((((Number) compose1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            int labelRes = hasSessions ? 2131820979 : 2131820717;
            String stringResource = UiUtils.getStringResource(labelRes, composer);
            composer.Q(591530993);
            AuthViewModel viewModel = this.viewModel;
            boolean changed = composer.h(viewModel);
            Approval navigator = this.navigator;
            boolean anyChanged = changed | composer.h(navigator);
            Object remembered = composer.G();
            if (anyChanged || remembered == C0.l_2.a) {
                remembered = new ActionCallback(viewModel, navigator, nameState, 2);
                composer.a0(remembered);
            }
            G4.a_2 onConfirm = (G4.a_2) remembered;
            composer.p(false);
            Components.textLink(stringResource, onConfirm, null, true, composer, 3072, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
