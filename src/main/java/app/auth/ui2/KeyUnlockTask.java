/*
 * Handles the unlock click. It takes the key characters from the secure field and either wipes
 * them at once, when the unlock cannot proceed, or hands them to a VaultUnlockCoroutine. The
 * coroutine starts only when all of these hold: an active slot, a cached org stored for that slot,
 * a PassphraseReady state, no busy work, a non-empty key and no differing stored fingerprint. A
 * stored fingerprint that differs from the org's stops the unlock and sets the mismatch flag.
 */
package app.auth.ui2;

import arrays.ByteUtils;
import async.Coroutines;
import app.signin.ActionRunner;
import app.totp.TotpStore;
import com.talbenia.auth.MainActivity;
import kotlin.Unit;
import functions.ResultAction;
import kotlin.jvm.internal.Intrinsics;
import app.accounts.LinkInfo;
import app.manifest.VaultOrg;
import app.parser.ComplexColorReader;
import androidx.compose.runtime.MutableState;
import vault.PassphraseReady;
import app.vault2.PassphraseState;
import app.vault2.SecureEditText;
import app.vault2.VaultSession;
import app.vault2.VaultUnlockCoroutine;

public final class KeyUnlockTask implements ResultAction {
    public final boolean enabled;
    public final VaultSession viewModel;
    public final MainActivity activity;
    public final MutableState keyState;

    public KeyUnlockTask(boolean enabled, VaultSession viewModel, MainActivity activity, MutableState keyState) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.activity = activity;
        this.keyState = keyState;
    }

    @Override
    public final Object invoke() {
        SecureEditText keyField = (SecureEditText) keyState.getValue();
        // A null field or a disabled task does nothing and leaves the field's characters
        // untouched.
        if (keyField != null && this.enabled) {
            char[] key = keyField.getChars();
            VaultSession vm = this.viewModel;
            vm.getClass();
            MainActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "activity");
            LinkInfo id = ((ActionRunner) vm.authHolder.value).viewModel.getActiveSlot();
            String deviceRef = id != null ? VaultSession.deviceRefFor(id) : null;
            VaultOrg org = null;
            if (id != null) {
                TotpStore store = vm.totpStore;
                store.getClass();
                String slot = id.slot;
                Intrinsics.checkNotNullParameter(slot, "slot");
                // The cached org is used only if it was stored for this same slot; otherwise it
                // counts as missing.
                org = Intrinsics.areEqual((String) store.slot, slot) ? (VaultOrg) store.value : null;
            }
            PassphraseState locked = vm.getState();
            PassphraseReady ready = null;
            if (locked instanceof PassphraseReady) {
                ready = (PassphraseReady) locked;
            }
            // Any missing piece, a busy session or an empty key wipes the characters and stops
            // here.
            if (id == null || deviceRef == null || org == null || ready == null || vm.isBusy() || key.length == 0) {
                ByteUtils.wipe(key);
            } else {
                String hex = vm.storedFingerprint(id);
                // When no fingerprint is stored, the unlock goes ahead.
                if (hex != null && !hex.equals(org.fingerprint)) {
                    ByteUtils.wipe(key);
                    vm.setMismatch(true);
                } else {
                    // Busy is set before launch, so a click in the meantime is turned away by the
                    // isBusy check above. The key array is passed to the coroutine without being
                    // wiped here.
                    vm.setBusy(true);
                    ComplexColorReader reader = vm.keyStore.readerFor(id.slot);
                    vm.setStatus(2131821237);
                    VaultUnlockCoroutine block = new VaultUnlockCoroutine(org, vm, id, ready, key, reader, deviceRef, activity, null);
                    Coroutines.launch(vm.scope, null, null, block, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
