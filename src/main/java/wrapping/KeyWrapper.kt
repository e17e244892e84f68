package wrapping

import app.manifest.KeyRing
import app.manifest.SignerKeys
import app.manifest.VaultCrypto

/** The unlocked keys from a user key and its key ring: the encryption private key, the public keys and this user's fingerprint. */
object KeyWrapper {
    @JvmStatic
    fun wrap(tenant: String, userId: String, person: String, userKey: ByteArray, ring: KeyRing): SignerKeys {
        val encKey = VaultCrypto.decryptPrivateKey(userKey, ring.wrappedEncPrivateKey, tenant, userId, "enc", ring.encPublicKey)
        val fingerprint = VaultCrypto.computeFingerprint(tenant, userId, ring.encPublicKey, ring.sigPublicKey)
        return SignerKeys(tenant, userId, person, userKey, encKey, ring.encPublicKey, ring.sigPublicKey, fingerprint)
    }
}
