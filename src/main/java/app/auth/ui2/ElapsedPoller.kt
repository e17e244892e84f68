/*
 * Writes the elapsed-realtime clock into a Compose state once a second until it reaches the
 * passphrase retry time, then stops.
 */
package app.auth.ui2

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import app.vault2.PassphraseState
import kotlinx.coroutines.delay

internal class ElapsedPoller(
    private val duration: PassphraseState,
    private val state: MutableState<Long>,
) {
    suspend fun run() {
        // Returns at once, with no update, if the state is already at or past the retry time.
        while (state.value < duration.retryAtElapsedMs) {
            delay(1000L)
            state.value = SystemClock.elapsedRealtime()
        }
    }
}
