/*
 * Unlocks the stored secrets by binding a biometric prompt to the store's decryption cipher. It
 * then reads the entry list with the unlocked cipher on the IO dispatcher and opens the session
 * with it. Loading is cleared whatever happens.
 */
package app.signin

import biometric.Prompts as BiometricAuth
import biometric.BiometricFailure
import biometric.SuccessResult
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import androidx.biometric.BiometricPrompt.CryptoObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
internal suspend fun cipherAuthentication(activity: MainActivity, viewModel: AuthViewModel) {
    try {
        val cipher = viewModel.container.totpStore.decryptCipher
        val crypto = CryptoObject(cipher)
        val promptTitle = activity.getString(R.string.auth_prompt_totp)
        val subtitle = activity.getString(R.string.auth_prompt_subtitle)
        val outcome =
            BiometricAuth.authenticateSigned(activity, crypto, promptTitle, subtitle = subtitle)
        // Null unless the prompt succeeded and returned a crypto object holding a cipher.
        val unlockCipher =
            outcome
                .let { it as? SuccessResult }
                ?.crypto
                ?.cipher
        if (unlockCipher == null) {
            // Only an explicit failure shows an error, and other non-success outcomes end without
            // a message.
            if (outcome is BiometricFailure) {
                viewModel.setMessage(Notice(R.string.auth_error_unlock, MessageLevel.ERROR))
            }
        } else {
            val loaded =
                withContext(Dispatchers.IO) {
                    loadCipherList(viewModel, unlockCipher)
                }
            viewModel.setSessionState(Open(loaded))
        }
    } catch (e: CancellationException) {
        // Rethrown so cancelling the coroutine is not shown as a sync error.
        throw e
    } catch (e: Exception) {
        // Any other exception, from the prompt or from loading, shows a sync error.
        viewModel.setMessage(Notice(R.string.auth_error_secrets_sync, MessageLevel.ERROR))
    } finally {
        viewModel.setLoading(false)
    }
}
