package app.signin

import app.accounts.LinkInfo
import app.accounts.PendingSignin
import auth.signin.AppReturn
import com.talbenia.auth.R
import device.api.ErrorCode
import device.api.Failure
import device.api.Ok
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun AuthViewModel.signInCoroutine(
    pending: PendingSignin,
    assigned: AppReturn,
) {
    try {
        // Secret derivation runs on the IO dispatcher, off the caller's thread.
        val secret = withContext(Dispatchers.IO) {
            container.keys.JsonSecret(pending, assigned)
        }
        val envelope = container.keys.a(pending.slot)
        when (val r = container.repository.u(
            pending.origin, pending.id, assigned.code, secret, envelope,
        )) {
            is Ok -> {
                // clear the stored pending state before switching to the mfa screen
                container.primaryStore.a.edit().clear().apply()
                currentDevice.value = null
                pendingAuth.value = null
                removeAccount(
                    LinkInfo(
                        pending.slot, r.value.a, pending.origin, r.value.b,
                        pending.deviceName, r.value.c,
                    ),
                )
                mode.value = Screen.MFA
                screen.value = AuthState.LinkedState(r.value.d, r.value.e)
            }

            is Failure -> when (r.error) {
                // These three codes return to idle with the expired notice and keep account state.
                // All other failure codes go through clearAccountState instead.
                ErrorCode.NOT_FOUND,
                ErrorCode.TICKET_EXPIRED,
                ErrorCode.SECRET_MISMATCH,
                    -> {
                    screen.value = AuthState.IdleState
                    message.value = Notice(
                        R.string.err_html_expired.toUInt(),
                        ErrorKind.ERROR,
                    )
                }

                ErrorCode.PEER_TIMEOUT -> {
                    clearAccountState(
                        Notice(
                            R.string.err_html_peer_timeout.toUInt(),
                            ErrorKind.ERROR,
                        ),
                    )
                }

                ErrorCode.PROOF_INVALID -> {
                    clearAccountState(
                        Notice(
                            R.string.err_html_proof_invalid.toUInt(),
                            ErrorKind.ERROR,
                        ),
                    )
                }

                else -> clearAccountState(
                    Notice(R.string.err_link_failed.toUInt(), ErrorKind.ERROR),
                )
            }
        }
    } catch (e: Exception) {
        // Any exception from secret derivation or the request lands here, tagged "S7".
        screen.value = AuthState.IdleState
        message.value = toErrorState("S7", e, R.string.err_header_failed)
    } finally {
        // Runs on every path, so the loading indicator is always turned off.
        loading.value = false
    }
}
