/*
 * Reacts to an incoming intent: when one is present and the app is not locked, it passes
 * DeviceUnlockJob to the lifecycle's i, and the class lets invoke start this with the continuation
 * given as p2.
 */
package app.auth

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.signin.AuthViewModel
import com.talbenia.auth.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.LifecycleOwner

suspend fun IntentHandlingTask(intent: Intent?, viewModel: AuthViewModel, lifecycle: Lifecycle, activity: MainActivity) {
    val isLaunch = intent != null
    // A null intent ends the task before the lock state is read.
    if (!isLaunch) return

    // Unlike GuardedLifecycleTask, this branch runs only while unlocked.
    if (!viewModel.locked) {
        lifecycle.i {
            DeviceUnlockJob(activity, viewModel)
        }
    }
}

class IntentHandlingTask(private val intent: Intent?, private val viewModel: AuthViewModel, private val owner: LifecycleOwner, private val activity: MainActivity, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { IntentHandlingTask(intent, viewModel, owner.lifecycle, activity) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
