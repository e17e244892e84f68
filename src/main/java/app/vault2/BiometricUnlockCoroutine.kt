package app.vault2

import android.content.pm.PackageManager
import android.os.SystemClock
import androidx.biometric.BiometricPrompt
import app.accounts.LinkInfo
import app.keystore.keystoreAlias
import app.manifest.KeyRing
import app.manifest.ManifestObject
import app.manifest.StaleKeyringException
import app.manifest.UnlockStamp
import app.manifest.WrappedKeyring
import app.parser.ComplexColorReader
import app.security.classifyKeyFailure
import app.session.UnlockedSession
import app.ui.UnlockAttempt
import biometric.BiometricAuth
import biometric.BiometricError
import biometric.CancelledResult
import biometric.FailedResult
import biometric.LockoutResult
import biometric.NegativeButtonResult
import biometric.SuccessResult
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BiometricUnlockCoroutine(
    private val controller: VaultSession,
    private val request: LinkInfo,
    private val keyName: String,
    private val cryptoHolder: ComplexColorReader,
    private val userId: String,
    private val activity: MainActivity,
    private val mode: UnlockAttempt,
) {

    // Runs the biometric prompt and, on success, decrypts the local key ring and unlocks the session with the server.
    suspend fun run() {
        val ctx = controller.app
        val slot = request.slot
        var keyRing: KeyRing? = null
        // Work that must only happen once busy state and status text are reset
        var afterCleanup: (() -> Unit)? = null
        try {
            val cipher = try {
                controller.seedStore.createCipherFor(slot, keyName, cryptoHolder.iv)
            } catch (e: Exception) {
                // An existing key that failed for a reason other than invalidation is a real error
                if (classifyKeyFailure(e) != BiometricError.INVALIDATED &&
                    controller.seedStore.keyStore.containsAlias(keystoreAlias(slot, keyName))
                ) {
                    throw e
                }
                controller.fallBackToPassword(request, userId, cryptoHolder)
                return
            }
            val modalityLabel = ctx.getString(if (ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) R.string.password_modality_fingerprint else R.string.password_modality_biometrics)
            val biometricResult = BiometricAuth.authenticateWithCrypto(activity, BiometricPrompt.CryptoObject(cipher), activity.getString(R.string.biometric_sign_in_title), activity.getString(R.string.biometric_unlock_message, modalityLabel), activity.getString(R.string.cancel), request.label, allowSystemFallback = true)
            when (biometricResult) {
                is SuccessResult -> {
                    // A missing cipher goes to the outer catch and shows the generic failure.
                    val unlockCipher = biometricResult.crypto?.cipher ?: throw IllegalStateException("no crypto object")
                    if (controller.isMarkStale(mode)) return
                    controller.setErrorResId(2131821238)
                    val seed = try {
                        withContext(Dispatchers.IO) { decryptSeed(unlockCipher, keyName, cryptoHolder, request) }
                    } catch (e: Exception) {
                        if (!controller.isMarkStale(mode)) {
                            if (classifyKeyFailure(e) != BiometricError.INVALIDATED) {
                                // Look a few levels down the cause chain for a failed authentication tag
                                var cause: Throwable? = e
                                var depth = 0
                                var badTag = false
                                // At most eight throwables are checked, e itself included.
                                while (cause != null && depth < 8) {
                                    if (cause is AEADBadTagException) {
                                        badTag = true
                                        break
                                    }
                                    // A throwable that names itself as its cause ends the walk
                                    // here, and the depth limit of 8 stops longer cause loops.
                                    cause = if (cause.cause === cause) null else cause.cause
                                    depth++
                                }
                                // A failed authentication tag means the stored biometric key can't
                                // decrypt this seed, so that key is cleared and a reset message is
                                // shown.
                                if (badTag) {
                                    controller.clearBiometricKey(request, keyName)
                                    controller.showMessage(ResetMessage(2131821219))
                                } else {
                                    controller.showMessage(StatusMessage(2131821220))
                                }
                            } else {
                                // A key invalidated during decryption is handled like one found
                                // invalid before the prompt.
                                controller.fallBackToPassword(request, userId, cryptoHolder)
                            }
                        }
                        return
                    }
                    val ring = withContext(Dispatchers.IO) { openKeyRing(seed, keyName, cryptoHolder, request) }
                    keyRing = ring
                    val response = controller.api.unlock(userId, request.accountId, keyName, cryptoHolder.deviceId, ring.keyId)
                    // If the attempt went stale while the request was in flight, a successful
                    // server unlock is still kept as a deferred unlock, without unwrapped keys.
                    if (controller.isMarkStale(mode)) {
                        if (response is ServerSuccess) {
                            controller.deferUnlock(userId, request, keyName, controller.readToken(response.body as ManifestObject), null)
                        }
                        return
                    }
                    val body = when (response) {
                        is ServerSuccess -> response.body as ManifestObject
                        is ServerFailure -> {
                            controller.handleUnlockFailure(request, keyName, response.error)
                            return
                        }
                    }
                    val token = controller.readToken(body)
                    // If any keyring field is absent, wrapped becomes null and the unlock fails
                    // with a message.
                    val wrapped = body.optObject("keyring")?.let { node ->
                        val deviceWrappedUserKey = node.optString("device_wrapped_user_key") ?: return@let null
                        val encPublicKey = node.optString("enc_public_key") ?: return@let null
                        val sigPublicKey = node.optString("sig_public_key") ?: return@let null
                        val wrappedEncPrivateKey = node.optString("wrapped_enc_private_key") ?: return@let null
                        val wrappedSigPrivateKey = node.optString("wrapped_sig_private_key") ?: return@let null
                        val userKeyVersion = node.optInt("user_key_version") ?: return@let null
                        WrappedKeyring(userKeyVersion, deviceWrappedUserKey, encPublicKey, sigPublicKey, wrappedEncPrivateKey, wrappedSigPrivateKey)
                    }
                    if (token == null || wrapped == null) {
                        controller.showMessage(StatusMessage(R.string.login_unlock_failed))
                        return
                    }
                    val keys = try {
                        withContext(Dispatchers.IO) { controller.unwrapKeys(request, keyName, wrapped, ring, cryptoHolder) }
                    } catch (e: StaleKeyringException) {
                        // The refresh is launched in the controller scope, so it keeps running
                        // after this coroutine returns.
                        controller.scope.launch { controller.refreshKeyring(userId, request, keyName, token) }
                        controller.showMessage(StatusMessage(2131821222))
                        return
                    }
                    if (controller.isMarkStale(mode)) {
                        controller.deferUnlock(userId, request, keyName, token, keys)
                        return
                    }
                    // The user key version is stored only after unwrapping succeeded and the
                    // attempt is still current.
                    controller.slotPrefs.putInt(slot, keyName, "ukv", wrapped.userKeyVersion)
                    val session = UnlockedSession(request, userId, keyName, token, keys, UnlockStamp(SystemClock.elapsedRealtime()))
                    // This runs only after the finally block has wipeed the key ring and cleared
                    // busy and status state. The mode is checked again because it can go stale in
                    // between.
                    afterCleanup = {
                        if (controller.isMarkStale(mode)) {
                            controller.deferUnlock(userId, request, keyName, token, keys)
                        } else {
                            controller.completeUnlock(session)
                        }
                    }
                }
                NegativeButtonResult -> afterCleanup = { controller.showPasswordPrompt() }
                // A cancelled prompt shows no message.
                CancelledResult -> Unit
                LockoutResult -> controller.showMessage(StatusMessage(2131820644))
                is FailedResult -> controller.showMessage(StatusMessage(R.string.login_biometric_failed))
            }
        } catch (e: Exception) {
            controller.showMessage(StatusMessage(R.string.login_unlock_failed))
        } finally {
            // The opened key ring is wiped on every exit path, including early returns and
            // exceptions. The session keeps only the unwrapped keys.
            keyRing?.wipe()
            controller.setErrorResId(null)
            controller.setBusy(false)
        }
        // The password prompt and the unlock completion start only after cleanup, never inside the
        // try.
        afterCleanup?.invoke()
    }
}
