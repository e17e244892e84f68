/*
 * Runs the resume sequence in ActivityResumeTask only while the view model reports the app locked,
 * handing it to the lifecycle's i; the class lets this be started as a two-argument function.
 */
package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.signin.AuthViewModel
import com.talbenia.auth.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.LifecycleOwner

suspend fun GuardedLifecycleTask(viewModel: AuthViewModel, lifecycle: Lifecycle, activity: MainActivity) {
    // When unlocked nothing is handed to the lifecycle, so this call leads to no refresh and no
    // unlock prompt.
    if (!viewModel.locked) return
    lifecycle.i { ActivityResumeTask(this, activity, viewModel) }
}

class GuardedLifecycleTask(private val viewModel: AuthViewModel, private val owner: LifecycleOwner, private val activity: MainActivity, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { GuardedLifecycleTask(viewModel, owner.lifecycle, activity) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
