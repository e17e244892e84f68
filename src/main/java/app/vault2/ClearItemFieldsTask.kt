/*
 * For every id stored under the link's slot, loads its record and calls forgetSeed. Given a suffix
 * and a record, it also deletes the protector remotely, then disables quick unlock and posts a
 * success notice.
 */
package app.vault2

import app.accounts.LinkInfo
import app.signin.MessageLevel
import app.signin.Notice
import com.talbenia.auth.R

suspend fun VaultSession.ClearItemFieldsTask(
    resId: LinkInfo,
    suffix: String?
) {
    val sync = resId.slot
    try {
        val ids = store.listIds(sync)
        ids.forEach { suffixId ->
            val record = store.loadRecord(sync, suffixId)
            forgetSeed(resId, suffixId)
            if (suffix != null && record != null) {
                api.deleteProtector(suffix, resId.deviceId, suffixId, record.protectorId as String?)
            }
        }
        setQuickUnlock(resId, false)
        callbacks.notify(Notice(R.string.vault_quick_unlock_cleared, MessageLevel.SUCCESS, null))
    } finally {
        // Clears isBusy even when a step throws.
        isBusy = false
    }
}
