/*
 * Starts approval polling through the lifecycle's i, but only when a token is given; the class
 * makes this startable as a two-argument function with the continuation second.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.signin.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.LifecycleOwner

suspend fun LifecycleAwareTask(token: String?, lifecycle: Lifecycle, viewModel: AuthViewModel) {
    // A null token means no polling is set up at all.
    if (token == null) return
    lifecycle.i { PollingTask(viewModel) }
}

class LifecycleAwareTask(private val token: String?, private val owner: LifecycleOwner, private val viewModel: AuthViewModel, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { LifecycleAwareTask(token, owner.lifecycle, viewModel) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
