/*
 * Denies a sign-in claimed by QR code for a linked device, reporting QR_DENIED on success,
 * QR_EXPIRED when the server answers NOT_FOUND, and passing other errors to handleError; loading
 * is cleared in every case.
 */
package app.signin

import app.accounts.LinkInfo
import device.api.Failure
import device.api.Ok
import device.api.ClaimedSignin
import device.api.ErrorCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class QrApprovalCheck(private val viewModel: AuthViewModel, private val link: LinkInfo, private val qrEntry: ClaimedSignin, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is ignored; p2 must be a Continuation, and the return is Unit or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke() {
        try {
            when (val denied = viewModel.container.api.denyQrSignin(link.origin, link.deviceId, qrEntry.id)) {
                is Ok -> viewModel.finishSignin(qrEntry, ApprovalOutcome.QR_DENIED)
                is Failure -> if (denied.error == ErrorCode.NOT_FOUND) {
                    viewModel.finishSignin(qrEntry, ApprovalOutcome.QR_EXPIRED)
                } else viewModel.handleError(denied.error, false, link, true)
            }
        } finally {
            viewModel.setLoading(false)
        }
    }
}
