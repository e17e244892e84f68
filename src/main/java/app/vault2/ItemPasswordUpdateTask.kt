package app.vault2

private suspend fun VaultSession.ItemPasswordUpdateTask(
    request: PendingUpdate
) {
    // Same lockVault call as ItemUpdateTask, with typed fields instead of casts.
    api.lockVault(request.vaultId, request.account.deviceId, request.entry.id, request.token)
}
