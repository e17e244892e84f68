/*
 * Runs one biometric unlock of a vault session. It builds a keystore cipher for the request's slot
 * and binds it to a biometric prompt. On success it decrypts a seed, unwraps a local key ring on
 * the IO dispatcher and asks the server to unlock with that protector. It then derives signer keys
 * from the returned key ring and either completes or defers the unlock, depending on whether the
 * controller's mark for this mode has gone stale. The controller's status, isBusy and screenState
 * are shared state written here, and busy state is cleared in the finally block before any
 * post-cleanup action runs.
 */
package app.vault2

import android.content.pm.PackageManager
import android.os.SystemClock
import D3.y_2
import app.accounts.LinkInfo
import app.cache.CacheEntry
import app.keystore.keystoreAlias
import app.manifest.KeyRing
import app.manifest.JsonObject
import app.manifest.SecureBytes
import app.manifest.SignerKeys
import app.manifest.Counter
import app.parser.ComplexColorReader
import app.keystore.KeyErrors
import app.session.UnlockedSession
import biometric.Prompts as BiometricAuth
import biometric.BiometricError
import biometric.Cancelled
import biometric.FailedResult
import biometric.LockedOut
import biometric.Dismissed
import biometric.SuccessResult
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import javax.crypto.AEADBadTagException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance holds the inputs of a single unlock attempt. After each suspension, mode is passed
 * to controller.isMarkStale so that a superseded attempt stops touching the screen.
 */
@Suppress("UNCHECKED_CAST")
class BiometricUnlockCoroutine(
    private val controller: VaultSession,
    private val request: LinkInfo,
    private val keyName: String,
    private val cryptoHolder: CacheEntry,
    private val userId: String,
    private val activity: MainActivity,
    private val mode: ComplexColorReader,
) {

    // Runs the biometric prompt and, on success, decrypts the local key ring and unlocks the session with the server.
    suspend fun run() {
        val ctx = controller.app
        val slot = request.slot
        // Declared outside the try so the finally block can wipe the unwrapped ring even when a
        // later step throws or returns early.
        var keyRing: SecureBytes? = null
        // Work that must only happen once busy state and status text are reset
        var afterCleanup: (() -> Unit)? = null
        try {
            val cipher = try {
                controller.seedStore.createCipherFor(slot, keyName, cryptoHolder.iv)
            } catch (e: Exception) {
                // An existing key that failed for a reason other than invalidation is a real error
                if (KeyErrors.classify(e) != BiometricError.INVALIDATED &&
                    controller.seedStore.keyStore.containsAlias(keystoreAlias(slot, keyName))
                ) {
                    throw e
                }
                // An invalidated key, or one whose alias no longer exists, makes the stored seed
                // unusable, so the remote copy is forgotten and the attempt ends. The finally
                // block still resets status and busy.
                controller.forgetRemoteSeed(request, userId, cryptoHolder)
                return
            }
            // The prompt text names fingerprint only when the device reports that hardware
            // feature, and generic biometrics otherwise.
            val modalityLabel = ctx.getString(if (ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) R.string.password_modality_fingerprint else R.string.password_modality_biometrics)
            // The cipher is handed to the prompt so it can only be used after the user
            // authenticates, and the result type picks the branch below.
            val biometricResult = BiometricAuth.authenticateWithCrypto(activity, y_2(cipher), activity.getString(R.string.biometric_sign_in_title), activity.getString(R.string.biometric_unlock_message, modalityLabel), activity.getString(R.string.cancel), request.account, allowSystemFallback = true)
            when (biometricResult) {
                is SuccessResult -> {
                    // Only the cipher returned through the prompt's crypto object is authorized
                    // for decryption, so the original cipher is not reused.
                    val unlockCipher = biometricResult.crypto?.cipher ?: throw IllegalStateException("no crypto object")
                    if (controller.isMarkStale(mode)) return
                    controller.status = R.string.vault_opening
                    val seed = try {
                        // Decryption runs off the main thread. Any failure is sorted into
                        // invalidated key, corrupted data or a general unlock failure.
                        withContext(Dispatchers.IO, DecryptProtectorContinuation(unlockCipher, keyName, cryptoHolder, request, null) as suspend CoroutineScope.() -> ByteArray)
                    } catch (e: Exception) {
                        // A stale attempt must not change the screen, so errors are then dropped
                        // silently.
                        if (!controller.isMarkStale(mode)) {
                            if (KeyErrors.classify(e) != BiometricError.INVALIDATED) {
                                // Look a few levels down the cause chain for a failed authentication tag
                                var cause: Throwable? = e
                                var depth = 0
                                var badTag = false
                                // The walk is capped at 8 levels so a long or cyclic cause chain
                                // cannot loop forever. For example, with the tag exception two
                                // causes below e, depth reaches 2 and badTag is set.
                                while (cause != null && depth < 8) {
                                    if (cause is AEADBadTagException) {
                                        badTag = true
                                        break
                                    }
                                    // An exception whose cause is itself would otherwise be
                                    // revisited until the cap.
                                    cause = if (cause.cause === cause) null else cause.cause
                                    depth++
                                }
                                // A failed tag means the stored seed no longer matches its key, so
                                // it is dropped and the user is sent back to set up quick unlock
                                // again.
                                if (badTag) {
                                    controller.forgetSeed(request, keyName)
                                    controller.screenState = IntroState(R.string.vault_quick_unlock_reset)
                                } else {
                                    controller.screenState = LockedState(R.string.vault_unlock_failed)
                                }
                            } else {
                                controller.forgetRemoteSeed(request, userId, cryptoHolder)
                            }
                        }
                        return
                    }
                    val ring = withContext(Dispatchers.IO, UnwrapBlobContinuation(seed, keyName, cryptoHolder, request, null) as suspend CoroutineScope.() -> SecureBytes)
                    keyRing = ring
                    // The key ring's label identifies the protector to the server for this user,
                    // device and key name.
                    val response = controller.api.unlockWithProtector(userId, request.deviceId, keyName, cryptoHolder.protectorId, ring.label)
                    // If the server already accepted the unlock, its token is handed to
                    // deferUnlock so the result is kept for later rather than lost.
                    if (controller.isMarkStale(mode)) {
                        if (response is OkResult) {
                            controller.deferUnlock(userId, request, keyName, controller.readToken(response.value as JsonObject), null)
                        }
                        return
                    }
                    val body = when (response) {
                        is OkResult -> response.value as JsonObject
                        is FailResult -> {
                            // Server-side failures are handled by the controller, which also
                            // chooses the screen to show.
                            controller.handleUnlockError(request, keyName, response.failure)
                            return
                        }
                    }
                    val token = controller.readToken(body)
                    // A missing field makes the whole key ring null instead of building a partial
                    // one.
                    val wrapped = body.getObject("keyring")?.let { node ->
                        val deviceWrappedUserKey = node.getString("device_wrapped_user_key") ?: return@let null
                        val encPublicKey = node.getString("enc_public_key") ?: return@let null
                        val sigPublicKey = node.getString("sig_public_key") ?: return@let null
                        val wrappedEncPrivateKey = node.getString("wrapped_enc_private_key") ?: return@let null
                        val wrappedSigPrivateKey = node.getString("wrapped_sig_private_key") ?: return@let null
                        val userKeyVersion = node.getInt("user_key_version") ?: return@let null
                        KeyRing(userKeyVersion, deviceWrappedUserKey, encPublicKey, sigPublicKey, wrappedEncPrivateKey, wrappedSigPrivateKey)
                    }
                    // Either a missing token or an incomplete key ring aborts the unlock with the
                    // same failure message.
                    if (token == null || wrapped == null) {
                        controller.screenState = LockedState(R.string.login_unlock_failed)
                        return
                    }
                    val keys = try {
                        withContext(Dispatchers.IO, WrapProtectorContinuation(controller, request, keyName, wrapped, ring, cryptoHolder, null) as suspend CoroutineScope.() -> SignerKeys)
                    } catch (e: VaultException) {
                        // The lock request is launched in the controller's scope, so it outlives
                        // this attempt and does not delay the screen update.
                        controller.scope.launch { requestVaultLock(controller.api, userId, request, keyName, token) }
                        controller.screenState = LockedState(R.string.vault_keys_updating)
                        return
                    }
                    if (controller.isMarkStale(mode)) {
                        controller.deferUnlock(userId, request, keyName, token, keys)
                        return
                    }
                    // storeMax records the user key version under "ukv" for this slot and key
                    // name.
                    controller.store.storeMax(slot, keyName, "ukv", wrapped.userKeyVersion)
                    val session = UnlockedSession(request, userId, keyName, token, keys, Counter(SystemClock.elapsedRealtime()))
                    // Completion is postponed until after the finally block, so it sees isBusy
                    // cleared and status reset, and staleness is checked again at that moment.
                    afterCleanup = {
                        if (controller.isMarkStale(mode)) {
                            controller.deferUnlock(userId, request, keyName, token, keys)
                        } else {
                            controller.completeUnlock(session)
                        }
                    }
                }
                // A dismissed prompt refreshes the tenants only after cleanup, while a cancelled
                // prompt leaves the screen unchanged.
                Dismissed -> afterCleanup = { controller.refreshTenants() }
                Cancelled -> Unit
                LockedOut -> controller.screenState = LockedState(R.string.biometric_lockout)
                is FailedResult -> controller.screenState = LockedState(R.string.login_biometric_failed)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really cancels instead of being shown as
            // an unlock failure.
            throw e
        } catch (e: Exception) {
            // Any other unexpected exception, including the missing crypto object, ends with the
            // generic unlock failure screen.
            controller.screenState = LockedState(R.string.login_unlock_failed)
        } finally {
            keyRing?.wipe()
            controller.status = null
            controller.isBusy = false
        }
        // Runs outside try/finally, so errors thrown here are not turned into the failure screen.
        afterCleanup?.invoke()
    }
}
