/*
 * Runs signinError as a coroutine from a class callable with two arguments. It claims the QR
 * signin named by the message. A success clears any notice and opens the QrSignin screen, while a
 * failure shows an error notice for seven known codes and passes other codes to handleError.
 */
package app.signin

import com.talbenia.auth.R
import device.api.ErrorCode
import device.api.Failure
import device.api.Ok
import auth.signin.SigninMessage
import app.accounts.LinkInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Claims the QR signin and shows it; known errors get a specific error notice (with startFetch
// on QR_CANNOT_APPROVE), others go to handleFailure. Loading always ends.
private suspend fun signinError(
    vm: AuthViewModel,
    info: LinkInfo,
    message: SigninMessage,
) {
    // There is no catch, so an exception from the claim propagates to the caller; only the loading
    // flag is reset.
    try {
        val result = vm.container.api.claimQrSignin(info.origin, info.deviceId, message.signinId, message.secret)
        when (result) {
            is Ok -> {
                vm.setMessage(null)
                vm.setScreen(QrSignin(result.value))
            }
            is Failure -> {
                // Maps each known claim error to its own string, and null marks an error without
                // one.
                val preciseMessage = when (result.error) {
                    ErrorCode.QR_ALREADY_CLAIMED -> R.string.qr_signin_already_claimed
                    ErrorCode.QR_ALREADY_CONSUMED -> R.string.qr_signin_already_consumed
                    ErrorCode.QR_MAX_ATTEMPTS_EXCEEDED -> R.string.qr_signin_max_attempts
                    ErrorCode.QR_SIGNIN_NOT_FOUND -> R.string.qr_signin_not_found
                    ErrorCode.QR_CANNOT_APPROVE -> R.string.qr_signin_cannot_approve
                    ErrorCode.QR_SCOPE_MISMATCH -> R.string.qr_signin_scope_mismatch
                    ErrorCode.EXPIRED_REQUEST -> R.string.qr_signin_expired
                    else -> null
                }
                if (preciseMessage == null) vm.handleError(result.error, false, info, true)
                else {
                    vm.setMessage(Notice(preciseMessage, MessageLevel.ERROR, null))
                    // Only QR_CANNOT_APPROVE also calls refreshDevice, after its notice is set.
                    if (result.error == ErrorCode.QR_CANNOT_APPROVE) vm.refreshDevice(info)
                }
            }
        }
    } finally {
        vm.setLoading(false)
    }
}

class SigninErrorCoroutine(private val vm: AuthViewModel, private val info: LinkInfo, private val message: SigninMessage, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is never read, and p2 must be a Continuation. invoke returns Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { signinError(vm, info, message) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
