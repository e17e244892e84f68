/*
 * A no-argument action whose mode picks one of three operations, with its generic fields cast to
 * the types each operation needs. Mode 0 checks a reader against a VaultSession and then either
 * passes the unlock request's parts to handleLinkResult or reports failure to a callback. Mode 1
 * approves a claimed sign-in through AuthViewModel. Any other mode answers an approval with a
 * credential, and the typed constructor always selects that mode. Every branch returns
 * kotlin.Unit.INSTANCE.
 */
package app.vault2;

import app.signin.AuthViewModel;
import app.parser.ComplexColorReader;
import device.api.Approval;
import device.api.ClaimedSignin;
import device.api.Credential;
import device.api.Digits;
import device.api.QrSecret;
import callbacks.Callback;
import com.talbenia.auth.MainActivity;

public final class VaultTask implements G4.a_2 {
    public final int mode;
    public final Object service;
    public final Object target;
    public final Object data;
    public final String alias;
    public final Object extra;

    public VaultTask(Object service, Object target, Object data, String alias, Object extra, int mode) {
        this.mode = mode;
        this.service = service;
        this.target = target;
        this.data = data;
        this.alias = alias;
        this.extra = extra;
    }

    /**
     * Fixes mode 2, so this object always takes the default branch, where alias is read as the
     * PIN.
     */
    public VaultTask(String alias, AuthViewModel service, MainActivity target, Approval data, androidx.compose.runtime.MutableState extra) {
        this.mode = 2;
        this.alias = alias;
        this.service = service;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                VaultSession vault = (VaultSession) service;
                // The fields are cast to the types listed below, so an object built with
                // mismatched types throws ClassCastException here.
                if (VaultSession.isReaderValid(vault, (ComplexColorReader) target)) {
                    UnlockRequest unlockRequest = (UnlockRequest) data;
                    // alias is forwarded as the fourth argument, between the session and the
                    // token.
                    VaultSession.handleLinkResult(vault, unlockRequest.slot, unlockRequest.session, alias, unlockRequest.token, unlockRequest.keys);
                } else {
                    VaultSession.reportFailure(vault, (Callback) extra);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ClaimedSignin approval = (ClaimedSignin) data;
                AuthViewModel authViewModel = (AuthViewModel) service;
                MainActivity host = (MainActivity) target;
                // In this mode alias holds the device id and extra holds the challenge string.
                String deviceId = alias;
                String challenge = (String) extra;
                authViewModel.approveRequest(host, approval, deviceId, challenge);
                return kotlin.Unit.INSTANCE;
            default:
                String pin = alias;
                // A non-null alias such as "123" becomes QrSecret("123"). When alias is null, the
                // digits are read from the MutableState in extra at the moment a() runs. extra is
                // read only when alias is null.
                Credential credential = pin != null ? new QrSecret(pin) : new Digits((String) ((androidx.compose.runtime.MutableState) extra).getValue());
                AuthViewModel authViewModel2 = (AuthViewModel) service;
                MainActivity mainActivity = (MainActivity) target;
                Approval approval2 = (Approval) data;
            authViewModel2.respondToApproval(mainActivity, approval2, credential);
                return kotlin.Unit.INSTANCE;
        }
    }
}
