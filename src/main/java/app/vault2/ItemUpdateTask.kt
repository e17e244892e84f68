package app.vault2

import app.accounts.LinkInfo
import util.Callback

private suspend fun VaultSession.ItemUpdateTask(
    sync: Callback<*>
) {
    // The four Callback slots are cast in order; a wrong type throws.
    api.lockVault(
        sync.first as String,
        (sync.second as LinkInfo).deviceId,
        sync.third as String,
        sync.fourth as String
    )
}
