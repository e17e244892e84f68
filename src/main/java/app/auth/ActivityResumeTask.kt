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
    if (viewModel.locked && !viewModel.loading && !viewModel.isDecisionScreen) {
        // With approvals loaded and navigation busy, no renewal starts.
        if (viewModel.approvals.isNotEmpty() && viewModel.canShowWhileLocked) return
        if (!viewModel.unlockStarted && !BiometricAuth.authInProgress) {
            if (viewModel.lockEvents.handled != viewModel.lockEvents.count) {
                // Aligning first means a repeated resume finds them equal and won't renew again.
                viewModel.lockEvents.handled = viewModel.lockEvents.count
                viewModel.startUnlock(activity)
            }
        }
    }
}
