/*
 * Groups one signer's key material: wrapped key bytes, a PrivateKey, the public key text, a label
 * and version, and the ids it belongs to.
 */
package app.manifest;

import java.security.PrivateKey;
import kotlin.jvm.internal.Intrinsics;

public final class SignerKeys {
    public final byte[] wrappedKey;
    public final PrivateKey privateKey;
    public final String publicKey;
    public final String keyLabel;
    public final String keyVersion;
    public final String vaultId;
    public final String userId;

    /**
     * Only userId and userName are null-checked; every other argument may be null.
     */
    public SignerKeys(String tenantId, String userId, String userName, byte[] wrappedKey, PrivateKey privateKey, String publicKey, String keyLabel, String keyVersion) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        // The tenantId argument is stored in the vaultId field.
        this.vaultId = tenantId;
        this.userId = userId;
        // The caller's array is kept as it is, not copied, so changes made through either
        // reference show in both.
        this.wrappedKey = wrappedKey;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.keyLabel = keyLabel;
        this.keyVersion = keyVersion;
    }
}
