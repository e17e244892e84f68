package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.signin.AuthViewModel
import com.talbenia.auth.MainActivity

suspend fun GuardedLifecycleTask(viewModel: AuthViewModel, lifecycle: Lifecycle, activity: MainActivity) {
    // Resume handling, including its refresh, runs only when biometrics are available.
    if (!viewModel.isBiometricAvailable) return
    lifecycle.i { ActivityResumeTask(this, activity, viewModel) }
}
