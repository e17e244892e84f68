/*
 * Records an item.copied event for one field. Once the server accepts it, copies that field's
 * value to the clipboard and posts a notice carrying successToken. A failed post goes to
 * handleSessionError with the copy-failed message.
 */
package app.vault2

import app.accounts.LinkInfo
import app.manifest.ListEntry
import app.signin.MessageLevel
import app.signin.Notice
import app.session.UnlockedSession
import com.talbenia.auth.R

suspend fun VaultSession.CopyFieldToClipboard(
    sync: UnlockedSession,
    entryId: String,
    fieldName: String,
    body: ListEntry,
    successToken: String
) {
    when (val result = api.postItemEvent(
        sync.origin,
        (sync.account as LinkInfo).deviceId,
        sync.tenantId,
        sync.token,
        "item.copied",
        entryId,
        fieldName
    )) {
        is FailResult -> handleSessionError(sync, result.failure, R.string.vault_copy_failed, false)
        is OkResult -> {
            // The post suspends, so the copy happens only if the same session and entry are still
            // current.
            if (this.currentSession === sync && this.currentToken == entryId) {
                // notes is read from the cached secret, and any other field from the cached
                // entries map.
                val secret = if (fieldName == "notes") {
                    sessionCache.value?.secret
                } else {
                    sessionCache.value?.entries?.get(fieldName) as CharArray?
                }
                // Fall back to the plain value of the list entry
                val value = secret ?: body.fields[fieldName]?.toCharArray() ?: return
                // Reached only when some value was found; if none exists, the function has already
                // returned without copying or notifying.
                clipboard.copySensitive(value)
                callbacks.notify(Notice(R.string.vault_copied, MessageLevel.SUCCESS, successToken))
            }
        }
    }
}
