package app.vault2

import app.accounts.LinkInfo
import app.signin.MessageLevel

private suspend fun VaultSession.ClearItemFieldsTask(
    resId: LinkInfo,
    suffix: String?
) {
    val sync = resId.slot
    try {
        val ids = store.listIds(sync)
        ids.forEach { suffixId ->
            val record = store.loadRecord(sync, suffixId)
            forgetSlot(resId, suffixId)
            // With a null suffix, records are only forgotten locally.
            if (suffix != null && record != null) {
                api.updateProtector(suffix, resId.deviceId, suffixId, record.value as String?)
            }
        }
        preferences.trustKey(sync)
        handle.notifier.notify(2131821151, MessageLevel.SUCCESS, null)
    } finally {
        // Runs even if a store or api call throws.
        setBusy(false)
    }
}
