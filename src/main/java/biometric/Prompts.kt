/*
 * Each suspend function forwards to BiometricAuth.INSTANCE, either directly or through another
 * function here. The forms with fewer arguments fill in defaults for the arguments the caller
 * leaves out.
 */
package biometric

import D3.y_2
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R

/** BiometricAuth's prompts in the suspend forms and names its Kotlin callers use (they import this as BiometricAuth). */
object Prompts {
    /**
     * Read from BiometricAuth.lastAuthTime on every access; nothing is cached here.
     */
    val lastAuthAt: Long? get() = BiometricAuth.lastAuthTime

    /**
     * The negative label defaults to the action_cancel string, looked up from the activity at each
     * call. System fallback stays off unless the caller asks for it.
     */
    suspend fun authenticate(
        activity: MainActivity, crypto: y_2?, title: String, subtitle: String? = null,
        negative: String = activity.getString(R.string.action_cancel), description: String? = null, allowSystemFallback: Boolean = false,
    ) = BiometricAuth.INSTANCE.authenticateWithCrypto(activity, crypto, title, subtitle, negative, description, allowSystemFallback)

    /**
     * Uses the default negative label, with no description and no system fallback.
     */
    suspend fun authenticateSigned(activity: MainActivity, crypto: y_2?, title: String, subtitle: String?) = authenticate(activity, crypto, title, subtitle)

    suspend fun authenticateWithCrypto(
        activity: MainActivity, crypto: y_2?, title: String, subtitle: String?, negative: String, description: String?, allowSystemFallback: Boolean,
    ) = authenticate(activity, crypto, title, subtitle, negative, description, allowSystemFallback)

    /**
     * Approval prompts take no crypto object. authenticateApproval below makes the same call under
     * another name.
     */
    suspend fun confirm(activity: MainActivity, title: String, subtitle: String?, negative: String, description: String?) =
        BiometricAuth.INSTANCE.authenticateApproval(activity, title, subtitle, negative, description)

    suspend fun authenticateApproval(activity: MainActivity, title: String, subtitle: String?, negative: String, description: String?) =
        confirm(activity, title, subtitle, negative, description)

    suspend fun authenticateTouch(activity: MainActivity, title: String, subtitle: String) = BiometricAuth.INSTANCE.authenticateTouch(activity, title, subtitle)

    suspend fun authenticateInternal(activity: MainActivity, title: String, subtitle: String) = authenticateTouch(activity, title, subtitle)

    /**
     * True only for SuccessResult; every other outcome counts as not unlocked.
     */
    suspend fun unlockApp(activity: MainActivity) =
        authenticateTouch(activity, activity.getString(R.string.app_internal_name), activity.getString(R.string.auth_prompt_biometric_unlock_subtitle)) is SuccessResult
}
