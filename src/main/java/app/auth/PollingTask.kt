/*
 * Loads all approvals once, then every 3000 ms loads only the partial set, looping until
 * cancelled.
 */
package app.auth

import app.signin.AuthViewModel
import kotlinx.coroutines.delay

suspend fun PollingTask(viewModel: AuthViewModel) {
    viewModel.loadApprovals(all = true)
    delay(3000)
    while (true) {
        viewModel.loadApprovals(all = false)
        delay(3000)
    }
}
