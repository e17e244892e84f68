/*
 * Enters a pointer input scope's awaitPointerEventScope and runs PointerRefreshLoop's event loop
 * there for the given vault session.
 */
package app.auth.ui2

import androidx.compose.ui.input.pointer.PointerInputScope
import app.vault2.VaultSession

internal class SessionCollector(
    private val host: VaultSession,
) {
    suspend fun run(scope: PointerInputScope) {
        scope.awaitPointerEventScope { with(PointerRefreshLoop(host)) { run() } }
    }
}
