/*
 * Performs a single full reload of approvals, with no waiting or retry.
 */
package app.auth

import app.signin.AuthViewModel

suspend fun RefreshTask(viewModel: AuthViewModel) {
    viewModel.loadApprovals(all = true)
}
