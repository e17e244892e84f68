/*
 * Fetches a linked account through the api with the entry's slot and deviceId, then sets
 * screenState from the outcome: an offline notice, handleAccountError, an outdated gate, a fresh
 * fetchAccount or a passphrase prompt. isBusy is cleared on every exit.
 */
package app.vault2

import app.accounts.LinkInfo
import app.manifest.VaultOrg
import app.manifest.VaultStatus
import app.manifest.SlotRecord
import app.parser.ComplexColorReader
import com.talbenia.auth.R

internal suspend fun VaultSession.loadLinkedAccount(accountId: String, keyEntry: LinkInfo, state: ComplexColorReader) {
    val slot = keyEntry.slot
    val password = keyEntry.deviceId
    try {
        val result = api.getAccount(accountId, password)
        // The result is dropped if the request no longer applies to the given state
        if (isMarkStale(state)) {
            return
        }
        when (result) {
            is FailResult -> {
                if (result.failure.isOffline()) {
                    // String resource id
                    screenState = IntroState(R.string.vault_offline)
                } else {
                    handleAccountError(keyEntry, result.failure)
                }
            }
            is OkResult -> {
                val record = result.value as SlotRecord
                var organization: VaultOrg? = record.orgs.firstOrNull()
                val keyStoreRef = keyBuffer
                // keyBuffer is filled before the version and organization checks, so those early
                // exits still leave slot and a possibly null organization stored.
                keyStoreRef.primary = slot
                keyStoreRef.secondary = organization
                // A version of 2 or more shows OUTDATED and skips the passphrase prompt.
                if (record.version > 1) {
                    screenState = GateResult(VaultStatus.OUTDATED)
                    return
                }
                if (organization == null || !organization.exists) {
                    fetchAccount(true)
                    return
                }
                val tenantId = organization.protectorId
                // The stored record for this slot and tenant must carry the same protectorId as
                // the fetched organization.
                val storedId = store.loadRecord(slot, organization.tenantId)?.protectorId as String?
                val hasSameVaultInstance = storedId != null && storedId == tenantId
                // With attemptCount at 0 the first prompt gets 1; the flag is true when no stored
                // id exists or it differs.
                screenState = PassphraseState(++attemptCount, !hasSameVaultInstance)
            }
        }
    } finally {
        // Runs after returns and exceptions alike.
        isBusy = false
    }
}
