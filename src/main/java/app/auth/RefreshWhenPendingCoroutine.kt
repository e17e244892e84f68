/*
 * Reloads all approvals once a push-token time has been recorded and approvals are already listed.
 * The class runs that check as a two-argument function.
 */
package app.auth

import androidx.compose.runtime.MutableState
import app.signin.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// A new push token was delivered: approvals still waiting are fetched again.
suspend fun RefreshWhenPendingCoroutine(viewModel: AuthViewModel, tokenAt: MutableState<Long>) {
    // A zero time or an empty approval list means nothing is fetched.
    if (tokenAt.value != 0L && viewModel.approvals.isNotEmpty()) {
        viewModel.loadApprovals(all = true)
    }
}

class RefreshWhenPendingCoroutine(private val viewModel: AuthViewModel, private val tokenAt: MutableState<Long>, completion: Continuation<*>?) : G4.Function2 {
    /**
     * The first argument is ignored, and the second must be the continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { RefreshWhenPendingCoroutine(viewModel, tokenAt) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
