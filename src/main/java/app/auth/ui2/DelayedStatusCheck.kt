/*
 * After a short pause, shows the biometric prompt for a locked vault session if a fallback was
 * flagged and the session is not busy and no biometric authentication is running.
 */
package app.auth.ui2

import app.vault2.LockedState
import app.vault2.VaultSession
import biometric.BiometricAuth
import com.talbenia.auth.MainActivity
import kotlinx.coroutines.delay

internal class DelayedStatusCheck(
    private val state: VaultSession,
    private val host: MainActivity,
) {
    suspend fun run() {
        delay(250L)
        if (state.biometricFallback &&
            state.screenState is LockedState &&
            !state.isBusy &&
            !BiometricAuth.authInProgress
        ) {
            // Cleared first, so one flag raises the prompt only once.
            state.biometricFallback = false
            state.onBiometricPrompt(host)
        }
    }
}
