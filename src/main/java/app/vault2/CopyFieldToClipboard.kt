package app.vault2

import app.accounts.LinkInfo
import app.manifest.ListEntry
import app.signin.MessageLevel
import util.Callback

private suspend fun VaultSession.CopyFieldToClipboard(
    sync: Callback<*>,
    entryId: String,
    fieldName: String,
    body: ListEntry,
    successToken: String
) {
    when (val result = api.performRequest(
        sync.first as String,
        (sync.second as LinkInfo).deviceId,
        sync.third as String,
        sync.fourth as String,
        "item.copied",
        entryId,
        fieldName
    )) {
        is ApiResult.ErrorResult -> reportError(sync, result.failure, 2131821144, false)
        is ApiResult.SuccessResult -> {
            // The session and entry may change while the request is suspended; if either has,
            // nothing is copied.
            if (this.currentSession === sync && this.currentToken == entryId) {
                // "notes" reads the notes value instead of a named field.
                val secret = if (fieldName == "notes") {
                    secretStore()?.notes
                } else {
                    secretStore()?.fields?.get(fieldName)
                }
                // Fall back to the plain value of the list entry
                val value = secret ?: body.fields[fieldName]?.toCharArray() ?: return
                // Reached only with a value; a field missing from both sources returns without a
                // notice.
                clipboard.copy(value)
                handle.notifier.notify(2131821142, MessageLevel.SUCCESS, successToken)
            }
        }
    }
}
