/*
 * Denies a single pending approval for a linked device and hands the outcome back to the view
 * model, clearing the loading flag whatever the call returns or throws.
 */
package app.signin

import app.accounts.LinkInfo
import device.api.Failure
import device.api.Ok
import device.api.ErrorCode
import device.api.Approval
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ApprovalCheck(private val viewModel: AuthViewModel, private val link: LinkInfo, private val entry: Approval, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is unused; p2 must be a Continuation, and the return is Unit or the coroutine suspension
     * marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend operator fun invoke() {
        try {
            when (val denied = viewModel.container.api.denyApproval(link.origin, link.deviceId, entry.id)) {
                is Ok -> viewModel.finishApproval(entry, ApprovalOutcome.DENIED)
                is Failure -> if (denied.error == ErrorCode.NOT_FOUND) {
                    // NOT_FOUND closes the approval as expired rather than reporting an error.
                    viewModel.finishApproval(entry, ApprovalOutcome.EXPIRED)
                } else viewModel.handleError(denied.error, false, link, true)
            }
        } finally {
            viewModel.setLoading(false)
        }
    }
}
