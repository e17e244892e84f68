/*
 * Hands the lifecycle's i a block that runs DelayedStatusCheck for this vault session and
 * activity; when the block runs is up to i.
 */
package app.auth.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i
import app.vault2.VaultSession
import com.talbenia.auth.MainActivity

internal class LifecycleStartWatcher(
    private val lifecycle: Lifecycle,
    private val state: VaultSession,
    private val activity: MainActivity,
) {
    suspend fun run() {
        lifecycle.i {
            DelayedStatusCheck(state, activity).run()
        }
    }
}
