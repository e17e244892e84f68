/*
 * Suspend block that finishes a vault decryption with a Cipher that was initialised elsewhere. h
 * builds a fresh copy through k bound to the given continuation and runs n on it with Unit. n
 * derives a device seed from the vault id, the request status's user id, the tag and the label. It
 * supplies that seed as additional authenticated data and returns the cipher's doFinal over the
 * bytes held in the aad field.
 */
package app.vault2;

import app.manifest.VaultCrypto;

import javax.crypto.Cipher;

public final class DecryptVaultContinuation extends A4.j implements G4.e_2 {
    public final byte[] aad;
    public final Cipher cipher;
    public final String vaultId;
    public final UnlockRequest request;
    public final String tag;
    public final String label;

    public DecryptVaultContinuation(Cipher cipher, String vaultId, UnlockRequest request, String tag, String label, byte[] aad, y4.d_2 continuation) {
        super(2, continuation);
        this.cipher = cipher;
        this.vaultId = vaultId;
        this.request = request;
        this.tag = tag;
        this.label = label;
        this.aad = aad;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((DecryptVaultContinuation) k((Q4.x_2) coroutineScope, (y4.d_2) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        return new DecryptVaultContinuation(cipher, vaultId, request, tag, label, aad, continuation);
    }

    @Override
    public final Object n(Object obj) {
        try {
            h5.l_2.D(obj);
            // request.status must be non-null here, because its userId is part of the seed.
            byte[] deviceSeed = VaultCrypto.deriveDeviceSeed(vaultId, request.status.userId, tag, label);
            cipher.updateAAD(deviceSeed);
            // The field named aad is the input to doFinal; the authenticated data itself is the
            // derived seed.
            return cipher.doFinal(aad);
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
