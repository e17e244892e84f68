/*
 * Watches pointer events in the Initial pass and, after each one, moves the current session
 * counter's current value forward to the elapsed-realtime clock.
 */
package app.auth.ui2

import android.os.SystemClock
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.vault2.VaultSession

internal class PointerRefreshLoop(
    private val host: VaultSession,
) {
    suspend fun AwaitPointerEventScope.run() {
        awaitPointerEvent(PointerEventPass.Initial)
        while (true) {
            val c = host.currentSession?.counter
            if (c != null) {
                val now = SystemClock.elapsedRealtime()
                // Only moves forward, and nothing happens with no current session; events are not
                // consumed, so other handlers still receive them.
                if (now > c.current) c.current = now
            }
            awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
