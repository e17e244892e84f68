/*
 * invoke starts run directly on the continuation passed as p2. run finds the token's row in the
 * vault snapshot and holds vault.isBusy while decrypting. It puts the result into
 * vault.sessionCache only if the session is still current.
 */
package app.vault2

import app.manifest.ListEntry
import app.session.UnlockedSession
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Opens an item of the list: fetches and decrypts its details (GET /o/{tenant}/items/{id}) and keeps them as the open item. */
class RevealItemCoroutine(
    private val vault: VaultSession,
    private val session: UnlockedSession,
    private val token: String,
    private val label: String?,
    completion: Continuation<*>?,
) : G4.Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    suspend fun run() {
        // With no snapshot, or no row with this id, run returns before isBusy is set.
        @Suppress("UNCHECKED_CAST")
        val item = (vault.vaultSnapshot?.rows as List<ListEntry>?)?.firstOrNull { it.id == token } ?: return
        vault.isBusy = true
        try {
            val opened = vault.decryptItem(session, item) ?: return
            // If the session changed during decryption, the new item is wiped and never kept.
            if (vault.currentSession !== session) return opened.wipe()
            // The previous open item is wiped before it is replaced, so two decrypted items are
            // never cached at once.
            vault.sessionCache.value?.wipe()
            vault.sessionCache.value = opened
            vault.currentToken = token
            vault.lastLabel = label
        } finally {
            vault.isBusy = false
        }
    }
}
