/*
 * Hands the given item records to loadCiphers together with an encryption cipher unlocked by a
 * biometric prompt, or wipes the stored secrets when the list is empty. For a non-empty list the
 * prompt is bound to the store's encryption cipher, loadCiphers runs on the IO dispatcher, and the
 * session then opens with the same entries. Only a successful branch switches to the authenticator
 * screen with the notice from titleResId, and loading is cleared on every exit.
 */
package app.signin

import biometric.Prompts as BiometricAuth
import biometric.KeySlot
import biometric.SuccessResult
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import androidx.biometric.BiometricPrompt.CryptoObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("TooGenericExceptionCaught")
internal suspend fun authenticateSecrets(
    viewModel: AuthViewModel,
    entries: ArrayList<ItemRecord>,
    activity: MainActivity,
    titleResId: Int,
) {
    try {
        // Stays false when the prompt yields no cipher, so the mode, screen and notice are left
        // unchanged.
        var succeeded = false
        if (entries.isEmpty()) {
            // Nothing left to protect: wipe the stored secrets instead of re-encrypting
            val store = viewModel.container.totpStore
            store.secondary.delete()
            store.primary.deleteKey(KeySlot.TOTP_STORE, "")
            viewModel.setSessionState(AuthController)
            succeeded = true
        } else {
            val cipher = viewModel.container.totpStore.encryptCipher
            val crypto = CryptoObject(cipher)
            val promptTitle = activity.getString(R.string.auth_prompt_biometric)
            val subtitle = activity.getString(R.string.auth_prompt_subtitle)
            val unlockCipher =
                BiometricAuth.authenticateSigned(activity, crypto, promptTitle, subtitle = subtitle)
                    .let { it as? SuccessResult }?.crypto?.cipher
            if (unlockCipher != null) {
                withContext(Dispatchers.IO) { loadCiphers(viewModel, unlockCipher, entries) }
                viewModel.setSessionState(Open(entries))
                succeeded = true
            }
        }
        if (succeeded) {
            viewModel.setMode(Screen.AUTHENTICATOR)
            viewModel.setScreen(ProgressState)
            viewModel.setMessage(Notice(titleResId, MessageLevel.SUCCESS))
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not reported as a sync error.
        throw e
    } catch (e: Exception) {
        viewModel.setMessage(Notice(R.string.auth_error_secrets_sync, MessageLevel.ERROR))
    } finally {
        viewModel.setLoading(false)
    }
}
