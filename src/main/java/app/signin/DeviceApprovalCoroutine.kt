/*
 * Approves a pending action on a linked device. It fetches the device's state, signs a payload
 * tied to that state's sequence number with the account's approval key, and sends the signature
 * back. Each API call returns Ok or Failure, and known device errors become specific notices while
 * others go to handleError. The sequence number read from the first call is both signed and sent.
 * Only a successful send reaches resultHandler, and loading is cleared on every exit.
 */
package app.signin

import app.accounts.LinkInfo
import auth.signin.SessionEvent
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Failure
import device.api.Ok
import kotlinx.coroutines.CancellationException

@Suppress("TooGenericExceptionCaught")
internal suspend fun deviceApprovalCoroutine(
    viewModel: AuthViewModel,
    request: LinkInfo,
    activity: MainActivity,
    session: SessionEvent,
    actionToken: String,
    messageResId: Int,
    extra: String,
    resultHandler: (Any?) -> Unit,
) {
    // Read once, so the signed payload and the sent request carry the same session value.
    val sessionValue = session.value
    val origin = request.origin
    val deviceId = request.deviceId
    try {
        val api = viewModel.container.api
        // A failed state fetch goes to handleError with the same arguments used for unrecognised
        // send errors.
        when (val stateResult = api.fetchDeviceState(origin, deviceId)) {
            is Ok -> {
                val state = stateResult.value
                val actions = state.actions
                // A state with no actions object has nothing to approve, so only a stale-device
                // error is shown and nothing is signed.
                if (actions == null) {
                    viewModel.setMessage(Notice(R.string.auth_error_device_stale, MessageLevel.ERROR))
                } else {
                    val reason = activity.getString(messageResId)
                    // Payload that is signed to approve the action at the current sequence number
                    val payload =
                        "acme-device-action:v1:$origin:$deviceId:$sessionValue:$actionToken:${actions.seq}"
                    // The payload fills the position that ActionInvoker fills with its reason. The
                    // localized text from messageResId and extra follow it.
                    val signed =
                        viewModel.signWithApprovalKey(
                            activity,
                            request.slot,
                            payload,
                            reason,
                            extra,
                            request.account,
                        )
                    // A null signature ends the flow without a send or a notice from this
                    // function.
                    if (signed != null) {
                        val actionResult =
                            api.sendAction(
                                origin,
                                deviceId,
                                sessionValue,
                                actionToken,
                                actions.seq,
                                signed,
                            )
                        // Ok passes the response value to resultHandler untouched, and Failure is
                        // matched on its error.
                        when (actionResult) {
                            is Ok -> resultHandler(actionResult.value)
                            is Failure ->
                                when (actionResult.error) {
                                    // The device no longer has this action, so it is reported as
                                    // info and then the vault reloads and refreshDevice runs for
                                    // the current account.
                                    device.api.DeviceError.NOT_FOUND -> {
                                        viewModel.setMessage(
                                            Notice(
                                                R.string.auth_info_device_already_resolved,
                                                MessageLevel.INFO,
                                            ),
                                        )
                                        viewModel.vault.reload()
                                        viewModel.refreshDevice(viewModel.currentAccount)
                                    }
                                    device.api.DeviceError.REPLAYED ->
                                        viewModel.setMessage(
                                            Notice(
                                                R.string.auth_error_device_replay,
                                                MessageLevel.ERROR,
                                            ),
                                        )
                                    device.api.DeviceError.SESSION_EXPIRED ->
                                        viewModel.setMessage(
                                            Notice(
                                                R.string.auth_error_device_session_expired,
                                                MessageLevel.ERROR,
                                            ),
                                        )
                                    device.api.DeviceError.RATE_LIMITED ->
                                        viewModel.setMessage(
                                            Notice(
                                                R.string.auth_error_device_rate_limited,
                                                MessageLevel.ERROR,
                                            ),
                                        )
                                    else ->
                                        viewModel.handleError(
                                            actionResult.error,
                                            false,
                                            request,
                                            true,
                                        )
                                }
                        }
                    }
                }
            }
            is Failure ->
                viewModel.handleError(
                    stateResult.error,
                    false,
                    request,
                    true,
                )
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation skips the connection-error notice but still runs the finally
        // block.
        throw e
    } catch (e: Exception) {
        // Any other exception, from fetching, signing or sending, becomes a connection error state.
        viewModel.setMessage(AuthViewModel.keyErrorNotice("X1", e, R.string.auth_error_device_connection))
    } finally {
        viewModel.setLoading(false)
    }
}
