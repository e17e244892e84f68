package app.callbacks

import app.accounts.LinkInfo
import app.signin.Notice

/** What the vault asks of the view model: the current account, its copy and notice, the approvals refresh, and whether the app is locked. */
class VaultCallbacks(
    val currentAccount: () -> LinkInfo?,
    val copy: (String, Int) -> Unit,
    val notify: (Notice?) -> Unit,
    val refreshApprovals: suspend () -> Unit,
    val locked: () -> Boolean,
)
