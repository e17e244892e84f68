/*
 * Finishes a pending sign-in once an app code has been assigned. It signs a string built from the
 * origin, the id and the code, then sends it with the slot's envelope to completeSignin. Success
 * clears both stored and in-memory pending state, records the account and switches to the MFA
 * screen. An expired or mismatched ticket only shows the progress screen with an error, and other
 * failures clear the pending sign-in with a specific notice. Loading is cleared on every exit.
 */
package app.signin

import app.accounts.LinkInfo
import app.accounts.PendingSignin
import auth.signin.AppReturn
import com.talbenia.auth.R
import device.api.ErrorCode
import device.api.Failure
import device.api.Ok
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AuthViewModel.signInCoroutine(
    pending: PendingSignin,
    assigned: AppReturn,
) {
    try {
        // Signing runs on Dispatchers.IO so the key operation stays off the caller's dispatcher.
        val secret = withContext(Dispatchers.IO) {
            container.keys.signRequest(pending.slot, "acme-device-signin-complete:v1:" + pending.origin + ":" + pending.id + ":" + assigned.code)
        }
        val envelope = container.keys.a(pending.slot)
        when (val r = container.api.completeSignin(
            pending.origin, pending.id, assigned.code, secret, envelope,
        )) {
            is Ok -> {
                // clear the stored pending state before switching to the mfa screen
                container.signinStore.prefs.edit().clear().apply()
                // The in-memory state is nulled right after the prefs are cleared, so both sources
                // agree that nothing is pending.
                pendingSigninState.value = null
                signinChallengeState.value = null
                replaceAccount(
                    LinkInfo(
                        pending.slot, r.value.deviceId, pending.origin, r.value.accountEmail,
                        pending.deviceName, r.value.displayName, "",
                    ),
                )
                setMode(Screen.MFA)
                setScreen(LinkedState(r.value.mfaEnrolled, r.value.canApprove))
            }

            is Failure -> when (r.error) {
                // These three errors do not call clearPendingSignin, so the pending sign-in stays
                // recorded while the expired notice is shown.
                ErrorCode.NOT_FOUND,
                ErrorCode.TICKET_EXPIRED,
                ErrorCode.SECRET_MISMATCH,
                    -> {
                    setScreen(ProgressState)
                    setMessage(Notice(
                        R.string.err_html_expired,
                        MessageLevel.ERROR,
                    ))
                }

                // Timeouts and invalid proofs drop the pending sign-in and show a notice for that
                // specific cause.
                ErrorCode.PEER_TIMEOUT -> {
                    clearPendingSignin(
                        Notice(
                            R.string.err_html_peer_timeout,
                            MessageLevel.ERROR,
                        ),
                    )
                }

                ErrorCode.PROOF_INVALID -> {
                    clearPendingSignin(
                        Notice(
                            R.string.err_html_proof_invalid,
                            MessageLevel.ERROR,
                        ),
                    )
                }

                else -> clearPendingSignin(
                    Notice(R.string.err_link_failed, MessageLevel.ERROR),
                )
            }
        }
    } catch (e: CancellationException) {
        // Cancellation propagates unchanged and does not reach the generic handler below.
        throw e
    } catch (e: Exception) {
        // Any other exception from secret derivation or the request lands here, tagged "S7".
        setScreen(ProgressState)
        // Like the expired-ticket case, this path leaves the pending sign-in in place.
        setMessage(AuthViewModel.keyErrorNotice("S7", e, R.string.err_header_failed))
    } finally {
        setLoading(false)
    }
}
