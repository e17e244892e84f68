package app.auth

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.signin.AuthViewModel

suspend fun LifecycleAwareTask(token: String?, lifecycle: Lifecycle, viewModel: AuthViewModel) {
    // Without a token, no polling is started.
    if (token == null) return
    lifecycle.i { PollingTask(viewModel) }
}
