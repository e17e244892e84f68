/*
 * Counts down the seconds left on a sign-in link code into a shared Compose int state, then
 * abandons the link if its screen is still showing. invoke starts run as a coroutine on the
 * continuation passed as p2 and returns its result or the suspension marker. The countdown state
 * is read to decide whether to count at all, then written once a second.
 */
package app.auth.ui2

import androidx.compose.runtime.MutableIntState
import android.os.SystemClock
import app.signin.AuthViewModel
import app.signin.LinkCode
import app.signin.ProgressState
import app.signin.MessageLevel
import app.signin.Notice
import com.talbenia.auth.R
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ApprovalCountdown(
    private val viewModel: AuthViewModel,
    private val countdown: MutableIntState,
    private val expiry: LinkCode,
    completion: Continuation<*>?,
) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun run() {
        if (countdown.intValue > 0) {
            delay(1000L)
            while (true) {
                // Recomputed from the clock each tick rather than decremented, so late wakeups
                // don't add up; 4,500 ms before expiresAtElapsedMs truncates to 4.
                val remaining = ((expiry.expiresAtElapsedMs - SystemClock.elapsedRealtime()) / 1000).toInt()
                countdown.intValue = if (remaining >= 0) remaining else 0
                if (countdown.intValue <= 0) {
                    break
                }
                delay(1000L)
            }
        }
        // Reached even when the count started at zero; it only acts while a link code screen is
        // current, then cancels the link job and drops the pending slot before showing the expired
        // notice.
        if (viewModel.screen is LinkCode) {
            viewModel.linkJob?.cancel()
            viewModel.linkJob = null
            viewModel.pendingLinkSlot?.let { viewModel.forgetKeysIfUnused(it) }
            viewModel.pendingLinkSlot = null
            viewModel.setScreen(ProgressState)
            viewModel.setMessage(Notice(R.string.site_qr_expired, MessageLevel.ERROR, null))
        }
    }
}
