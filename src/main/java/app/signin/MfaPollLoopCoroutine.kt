package app.signin

import device.api.Ok
import device.api.Failure
import device.api.ConfirmedState
import device.api.ClaimedState
import device.api.PendingState
import auth.signin.LinkMessage
import kotlinx.coroutines.delay
import com.talbenia.auth.R
import app.accounts.LinkInfo

// Polls the link status of [link] every three seconds; a failed poll counts as still claimed.
// On confirmation the new account is stored and the MFA screen is shown with a success notice;
// on a pending state the slot of [accountId] is cleaned up and an error notice is shown.
internal suspend fun mfaPollLoop(
    vm: AuthViewModel,
    link: LinkMessage,
    accountId: String,
    keyAlias: String,
    accountLabel: String
) {
    val origin = link.origin
    // The first status check also waits three seconds, so polling never starts at the moment the
    // link is shown.
    delay(3_000L)
    var result = vm.container.api.pollLinkStatus(origin, link.ticketId, link.secret)
    while (true) {
        // A failed poll counts as ClaimedState, so errors keep the loop running; it only ends on
        // ConfirmedState or PendingState, with no retry limit.
        val state = when (result) {
            is Ok -> result.value
            is Failure -> ClaimedState
        }
        when (state) {
            ClaimedState -> {
                delay(3_000L)
                result = vm.container.api.pollLinkStatus(origin, link.ticketId, link.secret)
            }
            is ConfirmedState -> {
                // pendingLink is cleared on both exits, before the screen and notice change.
                vm.pendingLinkSlot = null
                vm.replaceAccount(LinkInfo(accountId, state.deviceId, origin, keyAlias, accountLabel, "", ""))
                vm.setMode(Screen.MFA)
                vm.setScreen(ProgressState)
                vm.setMessage(Notice(R.string.auth_auto_start, MessageLevel.SUCCESS, null))
                break
            }
            PendingState -> {
                vm.pendingLinkSlot = null
                vm.forgetKeysIfUnused(accountId)
                vm.setScreen(ProgressState)
                vm.setMessage(Notice(R.string.pairing_expired, MessageLevel.ERROR, null))
                break
            }
        }
    }
}
