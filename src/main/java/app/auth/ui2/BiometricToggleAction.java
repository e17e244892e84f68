/*
 * Switch handlers for two biometric settings, picked by kind and called with the new Boolean
 * value. Each asks the BiometricManager whether authentication of the needed strength is possible.
 * If it is, the handler launches a coroutine in the view model scope that applies the preference
 * using the activity. If not, it posts an error notice and launches nothing. Kind 0 handles the
 * app-lock setting, and every other kind handles the always-fingerprint setting.
 */
package app.auth.ui2;

import G4.Function1;
import Q4.BuildersKt;
import a0.BiometricManager;
import androidx.lifecycle.ViewModelKt;
import com.talbenia.auth.MainActivity;
import app.signin.AppLockPreferenceCoroutine;
import app.signin.AuthViewModel;
import app.signin.FingerprintPreferenceCoroutine;
import app.signin.MessageLevel;
import app.signin.Notice;
import biometric.Availability;
import kotlin.Unit;

public final class BiometricToggleAction implements Function1 {

    public final int kind;

    public final AuthViewModel viewModel;

    public final MainActivity activity;

    public BiometricToggleAction(AuthViewModel authViewModel, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean it = ((Boolean) obj).booleanValue();
                AuthViewModel authViewModel = this.viewModel;
                MainActivity mainActivity = this.activity;
                // 33023: weak biometrics or device credential
                if (BiometricManager.from(mainActivity).canAuthenticate(33023) == 0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), null, null, new AppLockPreferenceCoroutine(mainActivity, authViewModel, it, null), 3);
                } else {
                    authViewModel.setMessage(new Notice(2131821042, MessageLevel.ERROR, null));
                }
                return Unit.INSTANCE;
            default:
                boolean it2 = ((Boolean) obj).booleanValue();
                AuthViewModel authViewModel2 = this.viewModel;
                MainActivity mainActivity2 = this.activity;
                // Ignored while loading, or when the new value already equals the stored
                // always-fingerprint setting, so toggling to the same value does nothing.
                if (!authViewModel2.isLoading() && it2 != authViewModel2.getAlwaysFingerprint()) {
                    // 15: strong biometrics; result 11: none enrolled
                    int result = BiometricManager.from(mainActivity2).canAuthenticate(15);
                    Availability ready = Availability.READY;
                    // Maps 0 to READY, 11 to NONE_ENROLLED and anything else to UNSUPPORTED. Both
                    // non-ready cases get the same error notice, so 11 looks to the user like any
                    // other failure.
                    if ((result != 0 ? result != 11 ? Availability.UNSUPPORTED : Availability.NONE_ENROLLED : ready) != ready) {
                        authViewModel2.setMessage(new Notice(2131820806, MessageLevel.ERROR, null));
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel2), null, null,
                                new FingerprintPreferenceCoroutine(mainActivity2, authViewModel2, it2, null), 3);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
