/*
 * Suspend block that derives a device bundle from the ciphertext, the alias, the cache entry's
 * user and protector ids and the device id. It then passes the ciphertext array to v4.j.e0 in a
 * finally block. h builds a fresh copy through k bound to the given continuation and runs n on it
 * with Unit.
 */
package app.vault2;

import app.accounts.LinkInfo;
import app.manifest.VaultCrypto;
import app.cache.CacheEntry;

public final class UnwrapBlobContinuation extends A4.j implements G4.e_2 {
    public final byte[] ciphertext;
    public final String alias;
    public final CacheEntry context;
    public final LinkInfo device;

    public UnwrapBlobContinuation(byte[] ciphertext, String alias, CacheEntry context, LinkInfo device, y4.d_2 continuation) {
        super(2, continuation);
        this.ciphertext = ciphertext;
        this.alias = alias;
        this.context = context;
        this.device = device;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((UnwrapBlobContinuation) k((Q4.x_2) coroutineScope, (y4.d_2) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        return new UnwrapBlobContinuation(ciphertext, alias, context, device, continuation);
    }

    @Override
    public final Object n(Object obj) {
        // This is the same array object as the field, so whatever e0 does to it also affects the
        // field and any copy built by k.
        byte[] payload = ciphertext;
        h5.l_2.D(obj);
        try {
            // userId and protectorId must hold Strings, or the casts throw before the derivation
            // starts.
            return VaultCrypto.shared.deriveDeviceBundle(payload, alias, (String) context.userId, device.deviceId, (String) context.protectorId);
        } finally {
            // This runs whether or not the derivation succeeds, but a throw from the call just
            // before the try skips it.
            v4.j.e0(payload);
        }
    }
}
