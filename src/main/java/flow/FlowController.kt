package flow

import app.share.SharePayload
import app.signin.ShareState
import javax.crypto.Cipher

/** The share of accounts with another device (the container's transfer): its state, which the activity stops when it leaves. */
class FlowController {
    @JvmField var active = false
    private var state: ShareState = ShareState.Idle
    private var pending: SharePayload? = null

    fun currentState(): ShareState = state

    fun setPending(payload: SharePayload?, notify: Boolean) {
        pending = payload
        if (notify && payload != null) state = WaitingState(payload)
    }

    suspend fun send(payload: SharePayload, update: (ShareState) -> Unit) {
        active = true
        setPending(payload, true)
        update(state)
    }

    @JvmOverloads
    fun cancel(notify: Boolean = true) {
        active = false
        state = pending?.let { if (notify) ShareState.Stopped(app.signin.StopReason.OTHER, it) else null } ?: ShareState.Idle
        pending = null
    }

    suspend fun importAll(items: List<*>, unlock: suspend (Cipher) -> Cipher?) {
        for (item in items) if (item is Cipher) unlock(item)
    }
}

/** A share being sent. */
data class ActiveState(val payload: SharePayload, val sentAt: Long) : ShareState

/** A share waiting for the other device. */
data class WaitingState(val payload: SharePayload) : ShareState
