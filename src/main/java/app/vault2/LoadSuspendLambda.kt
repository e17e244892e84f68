package app.vault2

import app.accounts.LinkInfo
import app.manifest.VaultOrg
import app.manifest.VaultStatus
import app.parser.ComplexColorReader

internal suspend fun VaultSession.loadLinkedAccount(accountId: String, keyEntry: LinkInfo, state: ComplexColorReader) {
    val slot = keyEntry.slot
    val password = keyEntry.deviceId
    try {
        val result = api.getAccount(accountId, password)
        // The result is dropped if the request no longer applies to the given state
        if (isStale(state)) {
            return
        }
        when (result) {
            is GateResult.Failure -> {
                if (result.cause.isTransient) {
                    // String resource id
                    setScreenState(MessageState(2131821217))
                } else {
                    handleApiError(keyEntry, result.cause)
                }
            }
            is GateResult.Success -> {
                var organization: VaultOrg? = result.value.orgs.firstOrNull()
                // Slot and first organization are stored before any branch, so the OUTDATED and
                // fetch paths keep them too; the organization may be null.
                val keyStoreRef = keyStore
                keyStoreRef.slot = slot
                keyStoreRef.organization = organization
                if (result.value.count > 1) {
                    setScreenState(VaultStatusState(VaultStatus.OUTDATED))
                    return
                }
                if (organization == null || !organization.exists) {
                    fetchAccount(true)
                    return
                }
                val tenantId = organization.protectorId
                val storedId = store.getEntry(slot, organization.tenantId)?.value as String?
                val hasSameVaultInstance = storedId != null && storedId == tenantId
                // The flag is true when no entry is stored or it differs from protectorId.
                setScreenState(PassphraseState(++attemptCount, !hasSameVaultInstance))
            }
        }
    } finally {
        // Runs on every exit, including the early returns and a thrown exception, so the busy flag
        // is always cleared.
        setBusy(false)
    }
}
