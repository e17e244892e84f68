package app.auth

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.signin.AuthViewModel
import com.talbenia.auth.MainActivity

suspend fun IntentHandlingTask(intent: Intent?, viewModel: AuthViewModel, lifecycle: Lifecycle, activity: MainActivity) {
    val isLaunch = intent != null
    if (!isLaunch) return

    // DeviceUnlockJob runs only without biometrics; otherwise this launch does nothing.
    if (!viewModel.isBiometricAvailable) {
        lifecycle.i {
            DeviceUnlockJob(activity, viewModel)
        }
    }
}
