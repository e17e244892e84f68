package app.signin

import app.accounts.LinkInfo
import com.talbenia.auth.MainActivity

/**
 * Returns whatever signApproval yields, possibly null, using the request's slot and account.
 */
internal class ActionInvoker(private val viewModel: AuthViewModel) {
    suspend fun invokeWith(
        activity: MainActivity,
        loginRequest: LinkInfo,
        reason: String,
        subtitle: String?,
        actionRequest: String?,
    ): String? {
        return viewModel.signApproval(
            activity = activity,
            deviceSlot = loginRequest.slot,
            actionRequest = reason,
            title = subtitle,
            description = actionRequest,
            account = loginRequest.account,
        )
    }
}
