/*
 * Reloads all approvals only when the settings counter is non-zero and a key exists, and the class
 * wraps that call so invoke can start it with the continuation passed as its second argument.
 */
package app.auth

import androidx.compose.runtime.MutableState
import app.signin.AuthViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Refresh only when the stored value is set and a key is present.
suspend fun ConditionalRefreshTask(key: String?, viewModel: AuthViewModel, settingsFlag: MutableState<Long>) {
    if (settingsFlag.value != 0L && key != null) {
        viewModel.loadApprovals(all = true)
    }
}

class ConditionalRefreshTask(private val key: String?, private val viewModel: AuthViewModel, private val settingsFlag: MutableState<Long>, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is ignored; invoke returns either the suspension marker or the finished result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { ConditionalRefreshTask(key, viewModel, settingsFlag) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
