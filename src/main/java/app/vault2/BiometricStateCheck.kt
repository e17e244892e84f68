/*
 * Handles a fetched account record for a slot, but only while that slot is still the current
 * account and no unlocked session exists. On success it resets, stores the slot and the record's
 * first organization in keyBuffer, and calls forgetSeed when the stored protector id differs from
 * the remote one. It then checks strong biometrics and derives a VaultStatus, which picks the next
 * screenState.
 */
package app.vault2

import androidx.biometric.BiometricManager
import app.accounts.LinkInfo
import app.manifest.VaultStatus
import biometric.Availability
import app.manifest.SlotRecord
import com.talbenia.auth.R

suspend fun VaultSession.BiometricStateCheck(
    slot: String,
    session: LinkInfo,
    autoOpen: Boolean
) {
    val result = api.getAccount(slot, session.deviceId)
    val current = this.callbacks.currentAccount()
    // getAccount suspends, so the account may have changed or a session may have opened in the
    // meantime; in either case the result is dropped.
    if (current?.slot == session.slot && this.currentSession == null) {
        when (result) {
            is FailResult -> handleAccountError(session, result.failure)
            is OkResult -> {
                reset()
                val primary = (result.value as SlotRecord).orgs.firstOrNull()
                this.keyBuffer.primary = session.slot
                this.keyBuffer.secondary = primary
                val cached = if (primary != null) {
                    store.loadRecord(session.slot, primary.tenantId)
                } else {
                    null
                }
                if (primary != null && cached != null) {
                    val stored = cached.protectorId as String?
                    if (stored != null) {
                        val remoteDigest = primary.protectorId
                        val localDigest = stored
                        // Example: a stored id of a and a remote id of b cause forgetSeed for that
                        // tenant. With no cached record or a null stored id, nothing is compared.
                        if (remoteDigest != localDigest) {
                            forgetSeed(session, primary.tenantId)
                        }
                    }
                }
                val latest = if (primary != null) {
                    // The record is read again rather than reusing cached, so payload reflects the
                    // store after forgetSeed may have run.
                    store.loadRecord(session.slot, primary.tenantId)
                } else {
                    null
                }
                val payload = latest?.protectorId as String?
                val app = this.app
                // Only BIOMETRIC_SUCCESS counts as ready; no enrolled biometrics and every other
                // code both give false.
                val biometricReady = when (BiometricManager.from(app).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                    BiometricManager.BIOMETRIC_SUCCESS -> Availability.READY
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Availability.NONE_ENROLLED
                    else -> Availability.UNSUPPORTED
                } == Availability.READY
                val status = kotlin.run {
                    val app = result.value as SlotRecord
                    // A version of 2 or more gives OUTDATED before any organization or biometric
                    // check.
                    if (app.version > 1) {
                        VaultStatus.OUTDATED
                    } else {
                        val account = app.orgs.firstOrNull()
                        // The first match wins. An existing organization with biometrics ready and
                        // a payload equal to its protectorId gives READY; a null or different
                        // payload gives ACTIVATE.
                        when {
                            account == null -> VaultStatus.NO_ORGANIZATION
                            !account.exists -> VaultStatus.NO_VAULT
                            !biometricReady -> VaultStatus.NO_BIOMETRIC
                            payload != null && account.protectorId == payload -> VaultStatus.READY
                            else -> VaultStatus.ACTIVATE
                        }
                    }
                }
                when (status) {
                    VaultStatus.ACTIVATE -> {
                        // A stored record without a digest gets an explanatory message
                        screenState = IntroState(if (cached != null && payload == null) R.string.vault_quick_unlock_reset else null)
                    }
                    VaultStatus.READY -> {
                        // autoOpen only sets the fallback flag and bumps the counter; the screen
                        // goes to LockedState either way.
                        if (autoOpen) {
                            this.biometricFallback = true
                            this.retryCounter.value += 1
                        }
                        screenState = LockedState(null)
                    }
                    else -> screenState = GateResult(status)
                }
            }
        }
    }
}
