/*
 * Runs fingerprintPreference as a coroutine from a class callable with two arguments. A biometric
 * approval prompt gates the change. On success the flag is saved and copied into
 * alwaysFingerprintState, touch is disabled per account when enabling, and a success notice
 * follows.
 */
package app.signin

import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import biometric.Prompts as BiometricAuth
import biometric.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Asks for biometric confirmation, then persists the always-fingerprint flag and updates the
// view model; when enabling, clearTouchFlag runs for every account. Ends with a success notice.
private suspend fun fingerprintPreference(activity: MainActivity, vm: AuthViewModel, enabled: Boolean) {
    val biometricResult = BiometricAuth.authenticateApproval(
        activity,
        activity.getString(R.string.biometric_title_preference),
        null,
        activity.getString(R.string.biometric_auth_subtitle),
        null
    )
    // Any result other than SuccessResult returns before any write, so no notice is shown either.
    if (biometricResult !is SuccessResult) return
    vm.container.settings.prefs.edit().putBoolean("always_fingerprint", enabled).apply()
    vm.alwaysFingerprintState.value = enabled
    // Disabling leaves the accounts untouched. Enabling calls disableTouch once for each entry in
    // vm.accounts.
    if (enabled) vm.accounts.entries.forEach { vm.disableTouch(it) }
    vm.setMessage(Notice(if (enabled) R.string.fingerprint_setting_on else R.string.fingerprint_setting_off, MessageLevel.SUCCESS, null))
}

class FingerprintPreferenceCoroutine(private val activity: MainActivity, private val vm: AuthViewModel, private val enabled: Boolean, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { fingerprintPreference(activity, vm, enabled) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
