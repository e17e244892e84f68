/*
 * Suspend block that, when run, passes the payload, the alias, the request status's user id, the
 * tag and the label to the shared VaultCrypto.deriveDeviceBundle and returns its result. h builds
 * a fresh copy through k bound to the given continuation and runs n on it with Unit.
 */
package app.vault2;

import app.manifest.VaultCrypto;

public final class SealVaultBlobContinuation extends A4.j implements G4.e_2 {
    public final String alias;
    public final byte[] payload;
    public final UnlockRequest request;
    public final String tag;
    public final String label;

    public SealVaultBlobContinuation(byte[] payload, String alias, UnlockRequest request, String tag, String label, y4.d_2 continuation) {
        super(2, continuation);
        this.payload = payload;
        this.alias = alias;
        this.request = request;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((SealVaultBlobContinuation) k((Q4.x_2) coroutineScope, (y4.d_2) continuation)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y4.d_2 k(Object obj, y4.d_2 continuation) {
        // The copy holds the same payload array reference as this object, not a duplicate of it.
        return new SealVaultBlobContinuation(payload, alias, request, tag, label, continuation);
    }

    @Override
    public final Object n(Object obj) {
        h5.l_2.D(obj);
        // request.status must be non-null here, because its userId is part of the derivation
        // input.
        return VaultCrypto.shared.deriveDeviceBundle(payload, alias, request.status.userId, tag, label);
    }
}
