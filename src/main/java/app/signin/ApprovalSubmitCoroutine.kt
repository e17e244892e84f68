package app.signin

import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Approval
import device.api.Credential
import device.api.Digits
import device.api.QrSecret
import device.api.ErrorCode
import device.api.Failure
import device.api.Ok
import auth.signin.SigninType
import app.accounts.LinkInfo
import app.util.AppHelpers.buildApprovalUri
import biometric.ActionType
import biometric.KeyUse
import kotlinx.coroutines.CancellationException

// Builds the data to sign from [code] (a number or a QR secret) and [approval], asks for
// signing, then posts the approval and maps the result to an approval outcome or to
// handleFailure. Errors show a generic error notice; loading always ends.
internal suspend fun approvalSubmit(
    code: Credential,
    info: LinkInfo,
    approval: Approval,
    activity: MainActivity,
    vm: AuthViewModel
) {
    try {
        val origin = info.origin
        val deviceId = info.deviceId
        val challengeId = approval.id
        val challenge = approval.nonce
        // The signed text joins origin, challenge id, challenge and number with colons in this
        // fixed order; number 42 ends it with ":n:42". Any change to the fields, their order or
        // the separators changes what is signed.
        val signedData = when (code) {
            is Digits -> "acme-approval:v2:${origin}:${challengeId}:${challenge}:n:${code.digits}"
            is QrSecret -> buildApprovalUri(origin, challengeId, challenge, code.secret)
        }
        val requestContent = when (code) {
            is Digits -> activity.getString(R.string.biometric_request_approve_number, code.digits)
            is QrSecret -> activity.getString(R.string.biometric_request_approve_qr_link)
        }
        val actionType = if (approval.kind == SigninType.SESSION_RENEWAL) ActionType.SESSION_RENEWAL else ActionType.SIGNIN_APPROVAL
        val title = activity.getString(R.string.biometric_title_approve_signin)
        // A null result returns at once; the finally block still turns loading off.
        val signed = vm.signWithAccount(activity, info, KeyUse(actionType.requiresBiometric), signedData, title, requestContent, info.account) ?: return
        // Fallback flags are reset only when biometrics were actually used and are still
        // available.
        if (signed.biometricUsed && vm.locked) {
            vm.fingerprintFallbackActive.value = false
            vm.fallbackFlag.value = false
        }
        when (val submitResult = vm.container.api.approveRequest(origin, deviceId, challengeId, code, signed.signature)) {
            is Ok -> vm.finishApproval(approval, ApprovalOutcome.APPROVED)
            is Failure -> when (submitResult.error) {
                // Expired and wrong-number failures close the approval with their own outcome.
                // Every other error goes to handleFailure with consumeApproval set.
                ErrorCode.EXPIRED_REQUEST -> vm.finishApproval(approval, ApprovalOutcome.EXPIRED)
                ErrorCode.WRONG_NUMBER -> vm.finishApproval(approval, ApprovalOutcome.WRONG_NUMBER)
                else -> vm.handleError(submitResult.error, false, info, true)
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception, including one from requestSigning, ends in the generic notice tagged A1.
        vm.setMessage(AuthViewModel.keyErrorNotice("A1", e, R.string.error_generic))
    } finally {
        vm.setLoading(false)
    }
}
