package app.vault2

import app.accounts.LinkInfo
import app.session.UnlockedSession

suspend fun VaultSession.ItemUpdateTask(
    sync: UnlockedSession
) {
    // The session's origin, device, tenant and unlock token, in the order lockVault takes them.
    api.lockVault(
        sync.origin,
        (sync.account as LinkInfo).deviceId,
        sync.tenantId,
        sync.token
    )
}
