package app.vault2

import app.accounts.LinkInfo

/** Asks the server to lock a vault for the given session; the result is not used. */
suspend fun requestVaultLock(
    client: VaultClient,
    origin: String,
    session: LinkInfo,
    tenantId: String,
    vaultUnlock: String?,
) {
    // Success or failure of the lock call is ignored.
    client.lockVault(origin, session.deviceId, tenantId, vaultUnlock)
}
