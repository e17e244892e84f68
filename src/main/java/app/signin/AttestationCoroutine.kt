/*
 * Links this device to a scanned session by creating attested keys and registering them with the
 * server, then hands a successful link over to a polling loop. The suspend extension hashes a
 * message bound to the ticket and asks createAccountKeys for keys and proofs. It sends those, with
 * the session data, to linkDevice. On success it shows the link code with a deadline and starts
 * mfaPollLoop in viewModelScope. A missing attestation result, a failure response or an exception
 * forgets the slot's keys if unused. The wrapper class starts the suspend function through a
 * two-argument invoke.
 */
package app.signin

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.ErrorCode
import device.api.Failure
import device.api.Ok
import auth.signin.LinkMessage
import java.security.MessageDigest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun AuthViewModel.attestationCoroutine(
    activity: MainActivity,
    slot: String,
    session: LinkMessage,
    deviceName: String,
) {
    // last step reached, reported together with an unexpected failure
    var step = "V1"
    try {
        // SHA-256 of the attestation message for this ticket
        val message =
            "inko-attest:v1:${session.ticketId}.${session.secret}"
                .toByteArray()
                .let { MessageDigest.getInstance("SHA-256").digest(it) }
        val reason = activity.getString(R.string.biometric_reason_attest)
        // The step callback lets createAccountKeys advance step, so a later exception reports the
        // last stage reached. The lambda builds one message string per purpose from the purpose
        // value, the ticket id and both keys.
        val att =
            createAccountKeys(activity, slot, message, reason, deviceName, { step = it }) { purpose, approvalKey, requestKey ->
                "inko-attest:v1:${purpose.value}:${session.ticketId}:$approvalKey:$requestKey"
            } ?: let {
                // no attestation result: clean up the slot and stop
                forgetKeysIfUnused(slot)
                // Returning here still runs the finally block, so loading is cleared even without
                // a result.
                return
            }
        step = "V6"
        val attestResult = container.api.linkDevice(
            session.origin,
            session.ticketId,
            session.secret,
            deviceName,
            AuthViewModel.deviceName(),
            att.publicKey,
            att.requestKey,
            att.proof,
            att.requestProof,
            "0.6.0",
            container.keys.a(slot),
        )
        when (attestResult) {
            is Ok -> {
                val accountId = attestResult.value.account
                // The deadline is on the elapsedRealtime clock, which wall-clock changes do not
                // shift; for example, expiresInSeconds 120 adds 120000 ms to the current reading.
                val regAt = SystemClock.elapsedRealtime() +
                        attestResult.value.expiresInSeconds * 1000L
                setScreen(LinkCode(session, attestResult.value.code, accountId, deviceName, regAt))
                // runs on viewModelScope and cancels any previous poll loop
                linkJob?.cancel()
                linkJob = viewModelScope.launch {
                    mfaPollLoop(this@attestationCoroutine, session, slot, accountId, deviceName)
                }
            }

            is Failure -> {
                forgetKeysIfUnused(slot)
                setScreen(ScannerState(null))
                // NOT_FOUND gets its own unknown-device notice, and every other error code goes
                // through errorNotice.
                setMessage(if (attestResult.error == ErrorCode.NOT_FOUND) {
                    Notice(R.string.err_unknown_device, MessageLevel.ERROR)
                } else {
                    AuthViewModel.errorNotice(attestResult.error)
                })
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it propagates instead of showing as an error, and finally
        // still clears loading.
        throw e
    } catch (e: Exception) {
        forgetKeysIfUnused(slot)
        setScreen(ScannerState(null))
        setMessage(AuthViewModel.keyErrorNotice(step, e, R.string.err_header_failed))
    } finally {
        setLoading(false)
    }
}

class AttestationCoroutine(private val vm: AuthViewModel, private val activity: MainActivity, private val slot: String, private val session: LinkMessage, private val deviceName: String, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is ignored and p2 must be the caller's continuation; the call returns either the result
     * or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { vm.attestationCoroutine(activity, slot, session, deviceName) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
