/*
 * Suspend block that creates the AES key for a vault slot and alias in AndroidKeyStore. It deletes
 * any existing key, then tries each candidate StrongBox flag in turn. If a generated key is
 * reported as not requiring user authentication, it is deleted and a VaultException ends all
 * attempts. Any other exception deletes the partial key and moves on to the next candidate. The
 * block returns the flag of the candidate that succeeded, or throws IllegalStateException carrying
 * the last error as its cause.
 */
package app.vault2;

import app.totp.TotpStore;

import android.app.Application;
import android.os.Build;

import java.util.List;

import javax.crypto.KeyGenerator;

public final class GenerateVaultKeyContinuation extends A4.j implements G4.e_2 {
    public final VaultSession vault;
    public final String slot;
    public final String alias;

    public GenerateVaultKeyContinuation(VaultSession vault, String slot, String alias, y4.d_2 continuation) {
        super(2, continuation);
        this.vault = vault;
        this.slot = slot;
        this.alias = alias;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((GenerateVaultKeyContinuation) k((Q4.x_2) coroutineScope, (y4.d_2) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        return new GenerateVaultKeyContinuation(vault, slot, alias, continuation);
    }

    @Override
    public final Object n(Object obj) {
        try {
            h5.l_2.D(obj);
            TotpStore totpStore = vault.seedStore;
            // This preference, false when unset, lets settings force the regular keystore path.
            boolean avoidStrongbox = vault.settings.prefs.getBoolean("avoid_strongbox", false);
            // Deleting first means a stale key under the same slot and alias never survives
            // regeneration.
            totpStore.deleteKey(slot, alias);
            Exception e = null;
            // Tries a StrongBox-backed key first where available, then a regular keystore key.
            for (Boolean boxed : (List<Boolean>) v4.k_2.V(v4.l_2.O(new Boolean[]{!avoidStrongbox && Build.VERSION.SDK_INT >= 28 && ((Application) totpStore.primary).getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore"), false}))) {
                boolean again = boxed.booleanValue();
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // Slot "main" with alias "a" gives "inko.auth.vault-seed.v1.main.a". An empty
                    // slot is replaced by "legacy". The candidate flag is passed through to
                    // createKeySpec.
                    keyGenerator.init(TotpStore.createKeySpec("inko.auth.vault-seed.v1." + (slot.length() == 0 ? "legacy" : slot) + "." + alias, again));
                    keyGenerator.generateKey();
                    // A key that does not require user authentication is not kept.
                    if (!totpStore.isKeyAuthRequired(slot, alias)) {
                        totpStore.deleteKey(slot, alias);
                        throw new VaultException("vault key policy");
                    }
                    return boxed;
                } catch (VaultException e2) {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                    // Cleanup before the next try; e keeps only the most recent failure.
                    totpStore.deleteKey(slot, alias);
                }
            }
            // Reached only when every candidate threw something other than VaultException.
            throw new IllegalStateException("vault key generation failed", e);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
