/*
 * Wraps a call to loadApprovals(true) as a two-argument callable: invoke starts run on the
 * continuation given as p2 and returns its result or the suspension marker.
 */
package app.auth.ui2

import app.signin.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RefreshTrigger(
    private val viewModel: AuthViewModel,
    completion: Continuation<*>?,
) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun run() {
        viewModel.loadApprovals(true)
    }
}
