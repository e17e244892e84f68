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
        val att =
            attestDevice(activity, slot, message, reason, deviceName, { step = it }) {
                session
            } ?: let {
                // no attestation result: clean up the slot and stop
                cleanupSlot(slot)
                // Returns from the whole function; the finally block still resets loading.
                return
            }
        // Marks the server request, so exceptions from here on are reported as "V6".
        step = "V6"
        val attestResult = container.repository.d(
            session.origin,
            session.ticketId,
            session.secret,
            deviceName,
            deviceDescription(),
            att.clientDataJson,
            att.keyId,
            att.spki,
            att.signature,
            "0.6.0",
            container.keys.a(slot),
        )
        when (attestResult) {
            is Ok -> {
                val accountId = attestResult.value.b
                // The elapsedRealtime clock ignores wall-clock changes. With c = 120, regAt is now
                // + 120000 ms.
                val regAt = SystemClock.elapsedRealtime() +
                        attestResult.value.c * 1000L
                screen.value = AuthState.LinkCode(session, attestResult.value.a, accountId, deviceName, regAt)
                // runs on viewModelScope and cancels any previous poll loop
                pendingFlow?.cancel()
                // The poll loop outlives this call; loading is reset without waiting for it.
                pendingFlow = viewModelScope.launch {
                    MfaPollLoopCoroutine(session, slot, accountId, deviceName)
                }
            }

            is Failure -> {
                // The slot is cleaned up on every failure path, including exceptions, and the flow
                // returns to scanning.
                cleanupSlot(slot)
                screen.value = AuthState.ScanState
                // NOT_FOUND gets its own notice; other codes map through errorForResult.
                message.value = if (attestResult.error == ErrorCode.NOT_FOUND) {
                    Notice(R.string.err_unknown_device.toUInt(), ErrorKind.ERROR)
                } else {
                    errorForResult(attestResult.error)
                }
            }
        }
    } catch (e: Exception) {
        cleanupSlot(slot)
        screen.value = AuthState.ScanState
        message.value = toErrorState(step, e, R.string.err_header_failed)
    } finally {
        loading.value = false
    }
}

class AttestationCoroutine(private val vm: AuthViewModel, private val activity: MainActivity, private val slot: String, private val session: LinkMessage, private val deviceName: String, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { vm.attestationCoroutine(activity, slot, session, deviceName) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
