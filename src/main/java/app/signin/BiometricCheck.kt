/*
 * Shows a plain biometric unlock prompt with no crypto object and records its outcome in the view
 * model.
 */
package app.signin

import biometric.Prompts as BiometricAuth
import biometric.BiometricFailure
import biometric.SuccessResult
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R

internal suspend fun biometricCheck(activity: MainActivity, viewModel: AuthViewModel) {
    val promptTitle = activity.getString(R.string.auth_prompt_biometric_unlock)
    val subtitle = activity.getString(R.string.auth_prompt_biometric_unlock_subtitle)
    val outcome = BiometricAuth.authenticateTouch(activity, promptTitle, subtitle)
    viewModel.unlockStarted = false
    // Set true only for a BiometricFailure, so a success or any other outcome clears it.
    viewModel.flagStore.value = outcome is BiometricFailure
    if (outcome is SuccessResult) {
        viewModel.lockedState.value = false
    }
}
