/*
 * Enrolls biometric quick unlock for an account. It creates a keystore key off the main thread and
 * asks the user to authenticate with a cipher bound to that key. It then seals a fresh random
 * seed, derives keys from it, registers a protector with the server and stores the sealed seed
 * with its IV. After authentication and after each later step, isMarkStale(listener) is checked so
 * a superseded flow stops early. Outcomes reach the UI through viewModel.screenState, and the
 * outer finally block cleans up before any completion callback runs.
 */
package app.vault2

import android.os.SystemClock
import biometric.Cancelled
import biometric.Dismissed
import biometric.FailedResult
import biometric.LockedOut
import biometric.SuccessResult
import biometric.Prompts.authenticate
import D3.y_2
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import app.manifest.SecureBytes
import app.manifest.Counter
import app.manifest.VaultCrypto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.parser.ComplexColorReader
import app.session.UnlockedSession
import java.util.UUID
import javax.crypto.Cipher

@Suppress("UNCHECKED_CAST")
class BiometricUnlockFlow(
    private val viewModel: VaultSession,
    private val activity: MainActivity,
    private val slotKey: String,
    private val userId: String,
    private val request: UnlockRequest,
    private val listener: ComplexColorReader
) {
    /**
     * Runs the whole enrollment as one suspend call; coroutine cancellation propagates, while any
     * other exception is shown as an unknown error.
     */
    suspend operator fun invoke() {
        // The newly created key is deleted again unless the protector was registered and stored.
        var enrolled = false
        // The callback is deferred so completeUnlock runs only after the finally block has reset
        // status and isBusy.
        var onFinished: (() -> Unit)? = null
        try {
            val usedStrongBox = try {
                // The result says whether the new key is StrongBox-backed; that flag is used only
                // if sealing later fails. If key creation throws, quick unlock is switched off for
                // the account.
                withContext(Dispatchers.Default, GenerateVaultKeyContinuation(viewModel, slotKey, userId, null) as suspend CoroutineScope.() -> Boolean)
            } catch (e: Exception) {
                viewModel.setQuickUnlock(request.account, false)
                viewModel.screenState = IntroState(R.string.vault_key_create_failed)
                return
            }

            // The cipher is initialised for encryption with the key just created and passed
            // through y_2 to obtain the handle the prompt takes, so a successful authentication
            // yields a cipher that key can use.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, viewModel.seedStore.encryptionKey(slotKey, userId))
            val handle = y_2(cipher)
            val title = activity.getString(R.string.vault_prompt_title)
            val appContext = viewModel.app
            // Uses fingerprint wording when the device reports fingerprint hardware and generic
            // biometrics wording otherwise.
            val method = appContext.getString(
                if (appContext.packageManager.hasSystemFeature("android.hardware.fingerprint")) R.string.vault_modality_fingerprint else R.string.vault_modality_biometrics
            )
            val subtitle = activity.getString(R.string.vault_prompt_subtitle, method)
            val negativeButtonText = activity.getString(R.string.action_cancel)

            val result = authenticate(activity, handle, title, subtitle, negativeButtonText, request.account.account)

            // Only SuccessResult continues, and it must carry the authenticated cipher. Lockout
            // and failure show their own messages, and any other result returns to the intro
            // screen with no message.
            val authCipher = when (result) {
                is SuccessResult -> result.crypto?.cipher
                    ?: throw IllegalStateException("no crypto object")
                LockedOut -> {
                    viewModel.screenState = IntroState(R.string.biometric_lockout)
                    return
                }
                is FailedResult -> {
                    viewModel.screenState = IntroState(R.string.biometric_failed)
                    return
                }
                else -> {
                    viewModel.screenState = IntroState(null)
                    return
                }
            }

            // Stops if this flow was superseded while the prompt was shown.
            if (viewModel.isMarkStale(listener)) return

            viewModel.status = R.string.vault_quick_unlock_enrolling
            val protectorId = UUID.randomUUID().toString()
            val accountId = request.account.deviceId
            // The seed is 32 random bytes and is zeroed in the inner finally whatever happens.
            val seed = ByteArray(32)
            VaultCrypto.random.nextBytes(seed)

            var keys: SecureBytes? = null
            try {
                val sealedSeed = try {
                    // Encrypts with the authenticated cipher; the result is kept as sealedSeed and
                    // stored later.
                    withContext(Dispatchers.Default, DecryptVaultContinuation(authCipher, userId, request, accountId, protectorId, seed, null) as suspend CoroutineScope.() -> ByteArray)
                } catch (e: Exception) {
                    // A StrongBox-backed key that cannot encrypt makes later keys skip StrongBox.
                    if (usedStrongBox) {
                        // Records the preference so later keys skip StrongBox.
                        viewModel.settings.prefs.edit().putBoolean("avoid_strongbox", true).apply()
                    }
                    viewModel.screenState = IntroState(R.string.vault_quick_unlock_setup_failed)
                    return
                }

                if (viewModel.isMarkStale(listener)) return

                // The IV is read from the authenticated cipher and stored next to the sealed seed,
                // because GCM decryption needs it.
                val iv = authCipher.iv
                val derived = withContext(Dispatchers.Default, SealVaultBlobContinuation(seed, userId, request, accountId, protectorId, null) as suspend CoroutineScope.() -> SecureBytes)
                // Holding the keys here lets the inner finally wipe them even if a later step
                // throws.
                keys = derived

                if (viewModel.isMarkStale(listener)) return

                // The proof binds the derived key bytes to the wrapped user key, both user ids,
                // the account, the protector id and the key version.
                val proof = VaultCrypto.encryptUserKey(
                    derived.bytes,
                    request.keys.wrappedKey,
                    userId,
                    request.status.userId,
                    accountId,
                    protectorId,
                    request.status.userKeyVersion
                )
                val response = viewModel.api.updateProtector(
                    request.slot,
                    accountId,
                    userId,
                    request.token,
                    protectorId,
                    proof,
                    derived.label,
                    request.status.userKeyVersion
                )

                when (response) {
                    is FailResult -> {
                        // enrolled stays false, so the outer finally deletes the new key.
                        viewModel.handleAccountError(request.account, response.failure)
                        return
                    }
                    is OkResult -> {
                        // If the flow went stale after the server accepted the protector, the
                        // protector is deleted on viewModel.scope, since this flow is returning.
                        if (viewModel.isMarkStale(listener)) {
                            viewModel.scope.launch {
                                viewModel.api.deleteProtector(request.slot, accountId, userId, protectorId)
                            }
                            return
                        }

                        val store = viewModel.store
                        // Reads the existing map for the slot and user, updates it and writes it
                        // back. enrolled is set only after the write, so the key survives only
                        // once its seed is saved.
                        val entry = store.readMap(slotKey, userId)
                        entry["user"] = request.status.userId
                        entry["protector"] = protectorId
                        entry["iv"] = VaultFileStore.ENCODER.encodeToString(iv!!)
                        entry["seed"] = VaultFileStore.ENCODER.encodeToString(sealedSeed!!)
                        store.writeMap(slotKey, userId, entry)
                        enrolled = true

                        viewModel.setQuickUnlock(request.account, true)
                        viewModel.pendingUnlock = null
                        // Clears the pending unlock and cancels any lock job before the unlocked
                        // session is built.
                        viewModel.lockJob?.cancel()

                        val unlocked = UnlockedSession(
                            request.account,
                            request.slot,
                            userId,
                            request.token,
                            request.keys,
                            Counter(SystemClock.elapsedRealtime())
                        )
                        onFinished = { viewModel.completeUnlock(unlocked) }
                    }
                }
            } finally {
                seed.fill(0)
                keys?.wipe()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is neither swallowed nor shown as an error.
            throw e
        } catch (e: Exception) {
            viewModel.screenState = IntroState(R.string.unknown_error)
        } finally {
            // Deletes the key on every exit where enrollment did not finish, including the early
            // returns.
            if (!enrolled) {
                viewModel.seedStore.deleteKey(slotKey, userId)
            }
            viewModel.status = null
            viewModel.isBusy = false
            onFinished?.invoke()
        }
    }
}
