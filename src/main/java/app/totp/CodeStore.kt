package app.totp

import app.camera.CameraScreenUtils
import biometric.KeyManager
import biometric.KeySlot
import java.io.File
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * The OTP accounts kept on this phone: one file (secondary), its first 12 bytes the IV and the rest AES-GCM over their
 * JSON, under the TOTP_STORE key in the key store (primary deletes it), which a strong biometric unlocks for each use.
 */
class CodeStore(@JvmField val primary: KeyManager, @JvmField val secondary: File) {
    /** A cipher that seals the accounts, under the key (made on first use). */
    val encryptCipher: Cipher
        get() = Cipher.getInstance(GCM).apply { init(Cipher.ENCRYPT_MODE, key() ?: newKey()) }

    /** A cipher that opens the stored accounts. */
    val decryptCipher: Cipher
        get() = Cipher.getInstance(GCM).apply {
            init(Cipher.DECRYPT_MODE, key() ?: throw IllegalStateException("missing key"), GCMParameterSpec(128, secondary.readBytes(), 0, 12))
        }

    private fun key(): SecretKey? = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(alias, null) as SecretKey?

    private fun newKey(): SecretKey =
        KeyGenerator.getInstance("AES", "AndroidKeyStore").apply { init(TotpStore.createKeySpec(alias, false)) }.generateKey()

    private companion object {
        const val GCM = "AES/GCM/NoPadding"
        val alias: String = CameraScreenUtils.storageKey(KeySlot.TOTP_STORE, "")
    }
}
