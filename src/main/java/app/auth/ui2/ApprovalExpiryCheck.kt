/*
 * Ticks a shared Compose int state down to the seconds left before an approval's expiresBy, then
 * reports that approval as expired. invoke runs run as a coroutine on p2's continuation and
 * returns its result or the suspension marker.
 */
package app.auth.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableIntState
import device.api.Approval
import app.signin.Approve
import app.signin.ApprovalOutcome
import app.signin.AuthViewModel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ApprovalExpiryCheck(
    private val approval: Approval,
    private val viewModel: AuthViewModel,
    private val timer: MutableIntState,
    completion: Continuation<*>?,
) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun run() {
        if (timer.intValue > 0) {
            delay(1000L)
            while (true) {
                // Integer division truncates, so 1,999 ms left shows 1; negative results are
                // clamped to 0 on the next line.
                val remaining = ((approval.expiresBy - SystemClock.elapsedRealtime()) / 1000).toInt()
                timer.intValue = if (remaining >= 0) remaining else 0
                if (timer.intValue <= 0) {
                    break
                }
                delay(1000L)
            }
        }
        // The id match keeps this timer from expiring a different approval that has replaced this
        // one on screen.
        if ((viewModel.screen as? Approve)?.approval?.id == approval.id) {
            viewModel.finishApproval(approval, ApprovalOutcome.EXPIRED)
        }
    }
}
