/*
 * Suspend block that finishes decrypting a cached seed with a Cipher that was initialised
 * elsewhere. h builds a fresh copy through k bound to the given continuation and runs n on it with
 * Unit. n derives a device seed from the alias, the cache entry's user and protector ids and the
 * device id. It supplies that seed as additional authenticated data and then calls doFinal on the
 * entry's seed bytes.
 */
package app.vault2;

import app.accounts.LinkInfo;
import app.manifest.VaultCrypto;
import app.cache.CacheEntry;

import javax.crypto.Cipher;

public final class DecryptProtectorContinuation extends A4.j implements G4.e_2 {
    public final Cipher cipher;
    public final String alias;
    public final CacheEntry context;
    public final LinkInfo device;

    public DecryptProtectorContinuation(Cipher cipher, String alias, CacheEntry context, LinkInfo device, y4.d_2 continuation) {
        super(2, continuation);
        this.cipher = cipher;
        this.alias = alias;
        this.context = context;
        this.device = device;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((DecryptProtectorContinuation) k((Q4.x_2) coroutineScope, (y4.d_2) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        return new DecryptProtectorContinuation(cipher, alias, context, device, continuation);
    }

    @Override
    public final Object n(Object obj) {
        try {
            h5.l_2.D(obj);
            // userId and protectorId must hold Strings and seed must hold a byte array, or the
            // casts throw ClassCastException.
            byte[] deviceSeed = VaultCrypto.deriveDeviceSeed(alias, (String) context.userId, device.deviceId, (String) context.protectorId);
            // The AAD has to be supplied before doFinal; javax.crypto refuses updateAAD once the
            // cipher has processed data.
            cipher.updateAAD(deviceSeed);
            return cipher.doFinal((byte[]) context.seed);
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw is never reached; it only lets the
            // method satisfy Java's return rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
