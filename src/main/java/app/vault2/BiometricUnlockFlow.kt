package app.vault2

import android.os.SystemClock
import biometric.Cancelled
import biometric.Dismissed
import biometric.FailedResult
import biometric.LockedOut
import biometric.SuccessResult
import biometric.authenticate
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import crypto.DerivedKeys
import crypto.UnlockTimestamp
import app.manifest.VaultCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.parser.ComplexColorReader
import prompt.CryptoHandle
import unlock.UnlockedSession
import java.util.UUID
import javax.crypto.Cipher

/**
 * Enrolls a biometric protector for one slot and user: creates a keystore key, unlocks its cipher
 * through a prompt, seals a random seed, registers the protector with the server, then stores the
 * slot entry.
 */
class BiometricUnlockFlow(
    private val viewModel: VaultSession,
    private val activity: MainActivity,
    private val slotKey: String,
    private val userId: String,
    private val request: UnlockRequest,
    private val listener: ComplexColorReader
) {
    suspend operator fun invoke() {
        // The newly created key is deleted again unless the protector was registered and stored.
        var enrolled = false
        var onFinished: (() -> Unit)? = null
        try {
            // True when the key was created in StrongBox, which decides whether a sealing failure
            // disables StrongBox.
            val usedStrongBox = try {
                withContext(Dispatchers.Default) {
                    viewModel.keyStore.generateKey(slotKey, userId)
                }
            } catch (e: KeyCreationException) {
                viewModel.resetBiometricState()
                viewModel.showState(NoticeState(2131821211))
                return
            }

            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, viewModel.keyStore.encryptionKey(slotKey, userId))
            val handle = CryptoHandle(cipher)
            val title = activity.getString(2131821245)
            val appContext = viewModel.appContext
            val method = appContext.getString(
                if (appContext.packageManager.hasSystemFeature("android.hardware.fingerprint")) 2131821275 else 2131821274
            )
            val subtitle = activity.getString(2131821244, method)
            val negativeButtonText = activity.getString(2131820590)

            val result = authenticate(activity, handle, title, subtitle, negativeButtonText, request.account.label)

            val authCipher = when (result) {
                is SuccessResult -> result.crypto?.payload as Cipher?
                    ?: throw IllegalStateException("no crypto object")
                LockedOut -> {
                    viewModel.showState(ErrorState(2131820644))
                    return
                }
                is FailedResult -> {
                    viewModel.showState(ErrorState(2131820643))
                    return
                }
                // A cancelled or dismissed prompt ends the flow without a message.
                Cancelled, Dismissed -> {
                    viewModel.showState(ErrorState(null))
                    return
                }
            }

            // A superseded flow stops here. The new key is dropped because enrolled is still
            // false.
            if (viewModel.isStale(listener)) return

            viewModel.setProgressMessage(2131821239)
            val protectorId = UUID.randomUUID().toString()
            val accountId = request.account.id
            val seed = ByteArray(32)
            VaultCrypto.random.nextBytes(seed)

            var keys: DerivedKeys? = null
            try {
                val sealedSeed = try {
                    withContext(Dispatchers.Default) {
                        VaultCrypto.sealSeed(authCipher, userId, request, accountId, protectorId, seed)
                    }
                } catch (e: Exception) {
                    // A StrongBox-backed key that cannot encrypt makes later keys skip StrongBox.
                    if (usedStrongBox) {
                        viewModel.settings.prefs.edit().putBoolean("avoid_strongbox", true).apply()
                    }
                    viewModel.showState(ErrorState(2131821215))
                    return
                }

                if (viewModel.isStale(listener)) return

                // The cipher generated this IV when it was initialised for encryption. It is saved
                // next to the sealed seed.
                val iv = authCipher.iv
                val derived = withContext(Dispatchers.Default) {
                    VaultCrypto.deriveKeys(seed, userId, request, accountId, protectorId)
                }
                keys = derived

                if (viewModel.isStale(listener)) return

                val proof = VaultCrypto.buildProof(
                    derived.key,
                    request.vaultKey.bytes,
                    userId,
                    request.user.name,
                    accountId,
                    protectorId,
                    request.version
                )
                val response = viewModel.api.registerProtector(
                    request.serverUrl,
                    accountId,
                    userId,
                    request.deviceId,
                    protectorId,
                    proof,
                    derived.keyId,
                    request.version
                )

                when (response) {
                    is CallFailed -> {
                        viewModel.handleFailure(request, response.error)
                        return
                    }
                    is CallSucceeded -> {
                        // The server already holds the protector at this point, so a stale flow
                        // revokes it in the view model's scope, which outlives this call.
                        if (viewModel.isStale(listener)) {
                            viewModel.scope.launch {
                                viewModel.revokeProtector(request, accountId, userId, protectorId)
                            }
                            return
                        }

                        val store = viewModel.slotStore
                        val entry = store.readEntry(slotKey, userId)
                        entry["user"] = request.user.name
                        entry["protector"] = protectorId
                        entry["iv"] = SlotStore.encoder.encodeToString(iv!!)
                        entry["seed"] = SlotStore.encoder.encodeToString(sealedSeed!!)
                        store.writeEntry(slotKey, userId, entry)
                        // Set only after the entry is written, so any return or exception before
                        // this point deletes the key in the outer finally.
                        enrolled = true

                        viewModel.setBiometricEnabled(true)
                        // Clears the pending unlock and stops the lock job before the session is
                        // completed.
                        viewModel.pendingUnlock = null
                        viewModel.lockJob?.cancel()

                        val unlocked = UnlockedSession(
                            request.account,
                            request.serverUrl,
                            userId,
                            request.deviceId,
                            request.vaultKey,
                            UnlockTimestamp(SystemClock.elapsedRealtime())
                        )
                        onFinished = { viewModel.completeUnlock(listener, request, userId, unlocked) }
                    }
                }
            } finally {
                // Runs on every exit, including early returns, so the plain seed and derived keys
                // never outlive the call.
                seed.fill(0)
                keys?.wipe()
            }
        } catch (e: Exception) {
            viewModel.showState(ErrorState(R.string.unknown_error))
        } finally {
            if (!enrolled) {
                viewModel.keyStore.deleteKey(slotKey, userId)
            }
            viewModel.setProgressMessage(null)
            viewModel.setBusy(false)
            // Runs last, after key cleanup and the busy state are cleared, so unlock completion
            // never sees this flow still busy.
            onFinished?.invoke()
        }
    }
}
