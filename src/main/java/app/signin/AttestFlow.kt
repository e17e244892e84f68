/*
 * Performs an attested sign-in for appId: start it on the server, hash the returned key pair, have
 * the view model create account keys, and submit their public key, request key and proofs. Success
 * stores the pending sign-in and opens the confirmation; failures show a notice on the progress
 * screen.
 */
package app.signin

import app.accounts.PendingSignin
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Failure
import device.api.Ok
import device.api.ErrorCode
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AttestFlow(
    private val viewModel: AuthViewModel, private val appId: String, private val activity: MainActivity,
    private val nonce: String, private val deviceId: String, completion: Continuation<*>?,
) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke() {
        // step tracks the last stage reached, advanced by createAccountKeys through its callback
        // and set to S6 before submitting, so an exception can be reported with where it happened.
        var step = "S1"
        try {
            val bundle = when (val started = viewModel.container.api.startSignin(appId)) {
                is Ok -> started.value
                is Failure -> {
                    viewModel.setScreen(ProgressState)
                    // No keys exist yet, so unlike later failures nothing is forgotten here;
                    // NOT_FOUND shows not_verified, other errors the generic notice.
                    viewModel.setMessage(
                        if (started.error == ErrorCode.NOT_FOUND) Notice(R.string.not_verified, MessageLevel.ERROR, null)
                        else AuthViewModel.errorNotice(started.error),
                    )
                    return
                }
            }
            // SHA-256 digest of 'inko-attest:v1:<keyId>.<keySecret>' binds the attestation to this sign-in.
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("inko-attest:v1:${bundle.keyId}.${bundle.keySecret}".toByteArray(Charsets.UTF_8))
            val reason = activity.getString(R.string.biometric_reason)
            // The lambda builds the text signed for each key purpose from keyId and both key
            // strings; a null result discards unused keys for nonce and returns without changing
            // the screen.
            val keys = viewModel.createAccountKeys(activity, nonce, digest, reason, deviceId, { step = it }) { purpose, approvalKey, requestKey ->
                "inko-attest:v1:${purpose.value}:${bundle.keyId}:$approvalKey:$requestKey"
            }
                ?: run { viewModel.forgetKeysIfUnused(nonce); return }
            step = "S6"
            val submitted = viewModel.container.api.submitSigninKeys(
                appId, bundle.keyId, bundle.keySecret, "com.talbenia.auth", deviceId,
                AuthViewModel.deviceName(), keys.publicKey, keys.requestKey, keys.proof, keys.requestProof,
                "0.6.0",
            )
            when (submitted) {
                is Ok -> {
                    val now = System.currentTimeMillis()
                    // expiresIn counts seconds: with 300 the pending sign-in expires at now plus
                    // 300000 ms.
                    val pending = PendingSignin(bundle.keyId, appId, deviceId, bundle.expiresIn * 1000L + now, nonce)
                    viewModel.container.signinStore.save(pending)
                    viewModel.pendingSigninState.value = pending
                    viewModel.signinChallengeState.value = null
                    viewModel.setMessage(null)
                    viewModel.setScreen(SecurityCommand.ConfirmSignin)
                    viewModel.openSignin(activity, pending)
                }
                is Failure -> {
                    viewModel.forgetKeysIfUnused(nonce)
                    viewModel.setScreen(ProgressState)
                    viewModel.setMessage(
                        if (submitted.error == ErrorCode.NOT_FOUND) Notice(R.string.signin_not_found, MessageLevel.ERROR, null)
                        else AuthViewModel.errorNotice(submitted.error),
                    )
                }
            }
        } catch (cause: Exception) {
            // Any exception, including from key creation, discards unused keys and shows
            // keyErrorNotice built from step and the cause.
            viewModel.forgetKeysIfUnused(nonce)
            viewModel.setScreen(ProgressState)
            viewModel.setMessage(AuthViewModel.keyErrorNotice(step, cause, R.string.confirm_cancelled))
        } finally {
            viewModel.setLoading(false)
        }
    }
}
