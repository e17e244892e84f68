/*
 * Approves a claimed QR signin. It builds the string to sign, gets it signed through
 * signWithAccount with the account's key, then posts the signature with approveQrSignin. Success,
 * expiry and wrong-number results finish the signin with a QR outcome, other failures go to
 * handleError, and any other exception becomes a notice tagged Q1.
 */
package app.signin

import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.ClaimedSignin
import device.api.ErrorCode
import device.api.Failure
import device.api.Ok
import app.accounts.LinkInfo
import app.util.AppHelpers.buildQrSigninUri
import biometric.ActionType
import biometric.KeyUse
import kotlinx.coroutines.CancellationException

// Builds the data to sign for the claimed QR signin (with or without [qrSecret]), asks for
// signing, then posts the QR approval and maps the result to an approval outcome or to
// handleFailure. Errors show a generic error notice; loading always ends.
internal suspend fun qrSigninApproval(
    qrSecret: String?,
    info: LinkInfo,
    claimed: ClaimedSignin,
    vm: AuthViewModel,
    activity: MainActivity,
    phoneNumber: String
) {
    try {
        val origin = info.origin
        val deviceId = info.deviceId
        val signinId = claimed.id
        val secret = claimed.nonce
        // With no qrSecret, origin o, signin s1, nonce n and device d give
        // "acme-qr-signin:v2:o:s1:n:d". Otherwise buildQrSigninUri also takes qrSecret.
        val signedData = if (qrSecret == null) "acme-qr-signin:v2:${origin}:${signinId}:${secret}:${deviceId}" else buildQrSigninUri(origin, signinId, secret, deviceId, qrSecret)
        val actionType = ActionType.QR_SIGNIN
        val title = activity.getString(R.string.biometric_title_qr_signin)
        val requestContent = if (qrSecret == null) activity.getString(R.string.biometric_request_qr_signin_number, phoneNumber) else activity.getString(R.string.biometric_request_approve_number, qrSecret)
        // A null from signWithAccount ends the call with no notice, though finally still clears
        // loading.
        val signed = vm.signWithAccount(activity, info, KeyUse(actionType.requiresBiometric), signedData, title, requestContent, info.account) ?: return
        if (signed.biometricUsed && vm.locked) {
            vm.fingerprintFallbackActive.value = false
            vm.fallbackFlag.value = false
        }
        // qrSecret is sent as it is, null included, which matches the choice of signed data above.
        when (val submitResult = vm.container.api.approveQrSignin(origin, deviceId, signinId, signed.signature, qrSecret)) {
            is Ok -> vm.finishSignin(claimed, ApprovalOutcome.QR_APPROVED)
            is Failure -> when (submitResult.error) {
                ErrorCode.EXPIRED_REQUEST -> vm.finishSignin(claimed, ApprovalOutcome.QR_EXPIRED)
                ErrorCode.WRONG_NUMBER -> vm.finishSignin(claimed, ApprovalOutcome.QR_WRONG_NUMBER)
                else -> vm.handleError(submitResult.error, false, info, true)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into the Q1 error notice.
        throw e
    } catch (e: Exception) {
        vm.setMessage(AuthViewModel.keyErrorNotice("Q1", e, R.string.error_generic))
    } finally {
        vm.setLoading(false)
    }
}
