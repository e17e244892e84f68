/*
 * Adapts a LinkInfo-based request to AuthViewModel.signWithApprovalKey, unpacking its slot and
 * account and returning that call's nullable result unchanged.
 */
package app.signin

import app.accounts.LinkInfo
import com.talbenia.auth.MainActivity

internal class ActionInvoker(private val viewModel: AuthViewModel) {
    suspend fun invokeWith(
        activity: MainActivity,
        loginRequest: LinkInfo,
        reason: String,
        subtitle: String?,
        actionRequest: String?,
    ): String? {
        // A null subtitle is sent as an empty string.
        return viewModel.signWithApprovalKey(
            activity,
            loginRequest.slot,
            reason,
            subtitle ?: "",
            actionRequest,
            loginRequest.account,
        )
    }
}
