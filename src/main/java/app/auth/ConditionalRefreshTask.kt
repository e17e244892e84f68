package app.auth

import androidx.compose.runtime.MutableState
import app.signin.AuthViewModel

// Refresh only when the stored value is set and a key is present.
suspend fun ConditionalRefreshTask(key: String?, viewModel: AuthViewModel, settingsFlag: MutableState<Long>) {
    // Zero counts as unset, so a zero setting skips the refresh.
    if (settingsFlag.value != 0L && key != null) {
        viewModel.loadApprovals(syncKey = true)
    }
}
