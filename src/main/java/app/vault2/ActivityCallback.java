/*
 * A no-argument callback that, when invoked, picks a VaultSession action by its mode number, runs
 * it for the held MainActivity, and returns Unit.
 */
package app.vault2;

import G4.Function0;
import com.talbenia.auth.MainActivity;
import kotlin.Unit;

public final class ActivityCallback implements Function0 {
    public final int mode;
    public final VaultSession owner;
    public final MainActivity activity;

    public ActivityCallback(VaultSession vaultSession, MainActivity mainActivity, int i) {
        this.mode = i;
        this.owner = vaultSession;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        // Mode 1 requests the biometric prompt, while mode 0 and every other value retry the
        // unlock, so an unknown mode falls back to a retry.
        switch (this.mode) {
            case 0:
                this.owner.retryUnlock(this.activity);
                break;
            case 1:
                this.owner.onBiometricPrompt(this.activity);
                break;
            default:
                this.owner.retryUnlock(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
