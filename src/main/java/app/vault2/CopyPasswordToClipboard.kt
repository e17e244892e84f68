/*
 * Decrypts an item and copies its password after posting an item.copied event, wiping the
 * decrypted packet in finally on every exit path. An empty or missing password gives an info
 * notice and posts no event. The class wraps the same call so it can be started with an explicit
 * continuation.
 */
package app.vault2

import app.accounts.LinkInfo
import app.manifest.ListEntry
import app.signin.MessageLevel
import app.signin.Notice
import app.session.UnlockedSession
import com.talbenia.auth.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun VaultSession.CopyPasswordToClipboard(
    sync: UnlockedSession,
    limit: ListEntry,
    sign: String,
    isIndirect: String
) {
    val packet = decryptItem(sync, limit) ?: return
    try {
        // Returning here still runs the finally block, so the packet is wiped when the session
        // changed during decryption.
        if (this.currentSession !== sync) {
            return
        }
        val password = packet.entries["password"] as CharArray?
        if (password != null && password.isNotEmpty()) {
            when (val result = api.postItemEvent(
                sync.origin,
                (sync.account as LinkInfo).deviceId,
                sync.tenantId,
                sync.token,
                "item.copied",
                sign,
                "password"
            )) {
                is FailResult -> handleSessionError(sync, result.failure, R.string.vault_copy_failed, false)
                is OkResult -> {
                    // Checked again because postItemEvent suspends and the session may have been
                    // replaced.
                    if (this.currentSession === sync) {
                        clipboard.copySensitive(password)
                        callbacks.notify(Notice(R.string.vault_copied, MessageLevel.SUCCESS, isIndirect))
                    }
                }
            }
        } else {
            callbacks.notify(Notice(R.string.vault_no_password, MessageLevel.INFO, null))
        }
    } finally {
        packet.wipe()
    }
}

internal class CopyPasswordToClipboard(private val session: VaultSession, private val sync: UnlockedSession, private val limit: ListEntry, private val sign: String, private val isIndirect: String, completion: Continuation<*>?) : G4.Function2 {
    /**
     * p1 is ignored and p2 must be a Continuation. The result is either the suspension marker or
     * the finished call's result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { session.CopyPasswordToClipboard(sync, limit, sign, isIndirect) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
