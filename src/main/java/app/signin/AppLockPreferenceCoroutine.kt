/*
 * Runs appLockPreference as a coroutine from a class callable with two arguments. The app-lock
 * flag is saved and copied into appLockState only after the internal biometric prompt returns
 * SuccessResult.
 */
package app.signin

import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import biometric.Prompts as BiometricAuth
import biometric.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Toggles the app-lock preference after an internal authentication; only a success persists it
// and updates the view model.
private suspend fun appLockPreference(activity: MainActivity, vm: AuthViewModel, locked: Boolean) {
    val biometricResult = BiometricAuth.authenticateInternal(activity, activity.getString(R.string.app_internal_name), activity.getString(R.string.biometric_subtitle_app_lock))
    if (biometricResult is SuccessResult) {
        vm.container.settings.prefs.edit().putBoolean("app_lock", locked).apply()
        vm.appLockState.value = locked
    }
}

class AppLockPreferenceCoroutine(private val activity: MainActivity, private val vm: AuthViewModel, private val locked: Boolean, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is never read, and p2 must be a Continuation. The body runs on the calling thread until
     * it first suspends, so invoke returns either Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { appLockPreference(activity, vm, locked) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
