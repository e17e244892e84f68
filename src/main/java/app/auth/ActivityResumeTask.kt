package app.auth

import app.signin.AuthViewModel
import biometric.BiometricAuth
import com.talbenia.auth.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

suspend fun ActivityResumeTask(scope: CoroutineScope, activity: MainActivity, viewModel: AuthViewModel) {
    // Refresh first, waiting at most 1200 ms for it.
    if (viewModel.currentAccount != null) {
        val ok = scope.async { RefreshTask(viewModel) }
        // A timeout throws here and skips the renewal checks; the refresh keeps running in scope.
        withTimeout(1200) { WaitForSignalTask(ok) }
    }

    // Small settle after refresh
    delay(250)

    // Start a renewal only when the saved value differs from the current one.
    if (viewModel.isBiometricAvailable && !viewModel.isLoading && !viewModel.isVaultScreen) {
        // With approvals loaded and navigation busy, no renewal starts.
        if (viewModel.approvals.isNotEmpty() && viewModel.isBusyForNav) return
        if (!viewModel.renewalStarted && !BiometricAuth.authInProgress) {
            if (viewModel.pendingQueue.value != viewModel.pendingQueue.savedValue) {
                // Aligning first means a repeated resume finds them equal and won't renew again.
                viewModel.pendingQueue.value = viewModel.pendingQueue.savedValue
                viewModel.startRenewal(activity)
            }
        }
    }
}
