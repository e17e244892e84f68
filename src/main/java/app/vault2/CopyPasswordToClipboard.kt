package app.vault2

import app.accounts.LinkInfo
import app.manifest.ListEntry
import app.signin.MessageLevel
import util.Callback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun VaultSession.CopyPasswordToClipboard(
    sync: Callback<*>,
    limit: ListEntry,
    sign: String,
    isIndirect: String
) {
    val packet = collectSecrets(sync, limit) ?: return
    // The finally wipes the collected secrets on every exit, including early returns and failed
    // requests.
    try {
        if (this.currentSession !== sync) {
            return
        }
        val password = packet.fields["password"]
        // A missing or empty password skips the server request and only shows an info notice.
        if (password != null && password.isNotEmpty()) {
            when (val result = api.performRequest(
                sync.first as String,
                (sync.second as LinkInfo).deviceId,
                sync.third as String,
                sync.fourth as String,
                "item.copied",
                sign,
                "password"
            )) {
                is ApiResult.ErrorResult -> reportError(sync, result.failure, 2131821144, false)
                is ApiResult.SuccessResult -> {
                    // Checked again because the session may change during the request.
                    if (this.currentSession === sync) {
                        clipboard.copy(password)
                        handle.notifier.notify(2131821142, MessageLevel.SUCCESS, isIndirect)
                    }
                }
            }
        } else {
            handle.notifier.notify(2131821208, MessageLevel.INFO, null)
        }
    } finally {
        packet.wipe()
    }
}

internal class CopyPasswordToClipboard(private val session: VaultSession, private val sync: Callback<*>, private val limit: ListEntry, private val sign: String, private val isIndirect: String, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { session.CopyPasswordToClipboard(sync, limit, sign, isIndirect) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
