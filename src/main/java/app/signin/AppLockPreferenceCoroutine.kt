package app.signin

import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import biometric.BiometricAuth
import biometric.SuccessResult

// Toggles the app-lock preference after an internal authentication; only a success persists it
// and updates the view model.
private suspend fun appLockPreference(activity: MainActivity, vm: AuthViewModel, locked: Boolean) {
    val biometricResult = BiometricAuth.authenticateInternal(activity, activity.getString(R.string.app_internal_name), activity.getString(R.string.biometric_subtitle_app_lock))
    // Any result other than success leaves the stored flag and appLockEnabled unchanged. No notice
    // is shown in either case.
    if (biometricResult is SuccessResult) {
        vm.container.settings.prefs.edit().putBoolean("app_lock", locked).apply()
        vm.appLockEnabled.value = locked
    }
}
