package app.auth.ui2

import app.signin.AuthViewModel

internal class RefreshTrigger(
    private val viewModel: AuthViewModel,
) {
    suspend fun run() {
        viewModel.loadApprovals(true)
    }
}
