/*
 * Calls api.lockVault with the request's slot, device id, tenant and token.
 */
package app.vault2

suspend fun VaultSession.ItemPasswordUpdateTask(
    request: UnlockRequest
) {
    api.lockVault(request.slot, request.account.deviceId, request.status.tenantId, request.token)
}
