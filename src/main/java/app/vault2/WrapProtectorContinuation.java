/*
 * Suspend block that re-wraps a user key for a device. It first calls vault.checkRollback with the
 * device, the vault id and the key ring's userKeyVersion. It then decrypts the wrapped user key
 * from the key ring with the blob's bytes and a context built from the vault, user, device and
 * protector ids and the version. Finally it passes the result to KeyWrapper.wrap. h builds a fresh
 * copy through k bound to the given continuation and runs n on it with Unit.
 */
package app.vault2;

import app.accounts.LinkInfo;
import app.manifest.KeyRing;
import app.manifest.SecureBytes;
import app.manifest.VaultCrypto;
import app.cache.CacheEntry;
import wrapping.KeyWrapper;

public final class WrapProtectorContinuation extends A4.j implements G4.e_2 {
    public final VaultSession vault;
    public final LinkInfo device;
    public final String vaultId;
    public final KeyRing header;
    public final SecureBytes blob;
    public final CacheEntry context;

    public WrapProtectorContinuation(VaultSession vault, LinkInfo device, String vaultId, KeyRing header, SecureBytes blob, CacheEntry context, y4.d_2 continuation) {
        super(2, continuation);
        this.vault = vault;
        this.device = device;
        this.vaultId = vaultId;
        this.header = header;
        this.blob = blob;
        this.context = context;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((WrapProtectorContinuation) k((Q4.x_2) coroutineScope, (y4.d_2) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        return new WrapProtectorContinuation(vault, device, vaultId, header, blob, context, continuation);
    }

    @Override
    public final Object n(Object obj) {
        h5.l_2.D(obj);
        KeyRing meta = header;
        // This call comes first, so if it throws, no key material is decrypted.
        vault.checkRollback(device, vaultId, meta.userKeyVersion);
        // The same userKeyVersion feeds both the check and the decryption context, so a key ring
        // with a different version yields a different context.
        byte[] unwrapED25519PrivateKey = VaultCrypto.decryptKey32(blob.bytes, meta.wrappedUserKey, VaultCrypto.userKeyContext(vaultId, (String) context.userId, device.deviceId, (String) context.protectorId, meta.userKeyVersion));
        // The wrap uses device.person, while the decryption context above uses device.deviceId.
        return KeyWrapper.wrap(vaultId, (String) context.userId, device.person, unwrapED25519PrivateKey, meta);
    }
}
