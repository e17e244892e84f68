/*
 * invoke starts run on the continuation passed as p2. run declares derived, after and enrol
 * outside the try. On every exit, early returns included, the finally block then wipes the derived
 * key, zeroes the passphrase and clears vault.status and vault.isBusy. after and enrol are set
 * only at the end of a successful try, and they run after that cleanup.
 */
package app.vault2

import D3.y_2
import android.os.SystemClock
import app.accounts.LinkInfo
import app.manifest.Counter
import app.manifest.JsonObject
import app.manifest.KeyRing
import app.manifest.SecureBytes
import app.manifest.SignerKeys
import app.manifest.VaultOrg
import app.parser.ComplexColorReader
import app.session.UnlockedSession
import biometric.KeySlot
import biometric.Prompts
import biometric.SuccessResult
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import java.security.Signature
import java.util.Base64
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlocks by passphrase: derives the key and proof (KeyDerivation), has this device approve the request with its
 * approval key after a biometric prompt, asks the server (POST /unlock/passphrase with the approved time and nonce),
 * unwraps the user key (UserKeyWrap), then opens the vault or, when the form was activating quick unlock, enrols it.
 */
@Suppress("UNCHECKED_CAST")
class VaultUnlockCoroutine(
    private val org: VaultOrg,
    private val vault: VaultSession,
    private val link: LinkInfo,
    private val state: PassphraseState,
    private val passphrase: CharArray,
    private val mark: ComplexColorReader,
    private val deviceId: String,
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun run() {
        var derived: SecureBytes? = null
        var after: (() -> Unit)? = null
        var enrol: UnlockRequest? = null
        try {
            // With no origin for the link nothing is sent, but the finally block still zeroes the
            // passphrase.
            val origin = VaultSession.originFor(link) ?: return
            // A salt that is not URL-safe Base64 throws IllegalArgumentException, which the
            // general catch turns into the unlock-failed message.
            val salt = Base64.getUrlDecoder().decode(org.salt ?: "")
            // Derivation runs on Dispatchers.Default, off the caller's dispatcher. Its result is
            // wiped in finally.
            derived = withContext(Dispatchers.Default, KeyDerivation(passphrase, salt, org.kdf, 600_000, null) as suspend CoroutineScope.() -> SecureBytes)
            val token = vault.api.newRequestToken(origin)
            // The signed text joins a fixed prefix, the origin, device id, tenant, the token's
            // timestamp and nonce, and the derived label, separated by colons. Any change to the
            // order changes the bytes signed.
            val message = "corvid-vault-unlock:v1:$origin:$deviceId:${org.tenantId}:${token.timestamp}:${token.token}:${derived.label}"
            val signer = Signature.getInstance("SHA256withECDSA").apply { initSign(vault.api.keys.privateKey(KeySlot.APPROVAL, link.slot)) }
            val approved = Prompts.authenticateSigned(activity, y_2(signer), activity.getString(R.string.biometric_sign_in_title), link.account)
            // Any prompt result other than SuccessResult, or one without a signature, returns
            // without setting a failure message.
            val signature = (approved as? SuccessResult)?.crypto?.signature ?: return
            // If vault reports the mark stale after the prompt, the request is dropped before the
            // server is called.
            if (vault.isMarkStale(mark)) return
            val approval = vault.api.keys.finishSignature(signature, message)
            val body = when (val result = vault.api.unlockWithPassphrase(origin, deviceId, org.tenantId, derived.label, approval, token)) {
                is OkResult -> result.value as JsonObject
                is FailResult -> {
                    // A FailResult is handed to handlePasswordError with the link and form state,
                    // and nothing more is done.
                    vault.handlePasswordError(link, state, result.failure)
                    return
                }
            }
            val unlockToken = vault.readToken(body)
            // The keyring is built only when all six fields are present; any missing one makes
            // ring null through return@let null.
            val ring = body.getObject("keyring")?.let { node ->
                KeyRing(node.getInt("user_key_version") ?: return@let null, node.getString("wrapped_user_key") ?: return@let null,
                    node.getString("enc_public_key") ?: return@let null, node.getString("sig_public_key") ?: return@let null,
                    node.getString("wrapped_enc_private_key") ?: return@let null, node.getString("wrapped_sig_private_key") ?: return@let null)
            }
            // A missing token or keyring shows the same unlock-failed message as a thrown
            // exception.
            if (unlockToken == null || ring == null) {
                vault.screenState = PassphraseState.copy(state, state.epoch, R.string.login_unlock_failed, 0L, 8)
                return
            }
            val keys = withContext(Dispatchers.Default, UserKeyWrap(vault, link, org, ring, derived, null) as suspend CoroutineScope.() -> SignerKeys)
            vault.store.storeMax(link.slot, org.tenantId, "ukv", ring.userKeyVersion)
            val session = UnlockedSession(link, origin, org.tenantId, unlockToken, keys, Counter(SystemClock.elapsedRealtime()))
            if (state.activating) {
                // The enrolment request expires 60 000 ms after the current elapsedRealtime, so 5
                // 000 000 gives 5 060 000. It is also stored as vault.pendingUnlock.
                enrol = UnlockRequest(link, origin, org, unlockToken, keys, 0, SystemClock.elapsedRealtime() + 60_000L)
                vault.pendingUnlock = enrol
            } else {
                // Opening is deferred into a closure, so ConditionalSave runs only after finally
                // has cleared the busy state.
                after = { ConditionalSave(vault, mark, origin, link, org, unlockToken, keys, session).a() }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the coroutine stops instead of showing an unlock
            // failure; finally still runs.
            throw e
        } catch (e: Exception) {
            vault.screenState = PassphraseState.copy(state, state.epoch, R.string.login_unlock_failed, 0L, 8)
        } finally {
            // The caller's array is overwritten in place, so the passphrase cannot be read from it
            // after this call.
            passphrase.fill('\u0000')
            derived?.wipe()
            vault.status = null
            vault.isBusy = false
        }
        after?.invoke()
        // Enrolment runs only on the activating path, because after and enrol are never both set.
        if (enrol != null) BiometricUnlockFlow(vault, activity, link.slot, org.tenantId, enrol, mark)()
    }
}
