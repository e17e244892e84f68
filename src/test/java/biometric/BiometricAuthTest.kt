/*
 * Drives BiometricAuth's prompts on a real MainActivity and answers them through Robolectric's
 * biometric shadow. The prompt helper starts a call on the main scope and idles the looper so the
 * prompt shows. It then lets the sensor answer, idles again so the callback resumes the call, and
 * returns the result. Each test checks what Prompts returned for success, for each error code, and
 * for a cancelled wait.
 */
package biometric

import android.os.Looper
import com.talbenia.auth.MainActivity
import java.security.Signature
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

/** BiometricAuth's prompt on MainActivity, answered by Robolectric's sensor (ShadowBiometricPrompt). */
@RunWith(RobolectricTestRunner::class)
class BiometricAuthTest {
    private val slot = "0123456789abcdef"
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // The software keystore must be in place before the activity or KeyManager touches keys.
        keystore.AndroidKeyStore.install()
        activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
    }

    /** Runs a prompt on the main thread, lets the sensor answer it, and returns what the caller gets. */
    private fun <T> prompt(sensor: () -> Unit, call: suspend () -> T): T {
        val result: Deferred<T> = MainScope().async { call() }
        shadowOf(Looper.getMainLooper()).idle()
        // The first idle must have shown the prompt, and after the answer and the second idle it
        // must be closed. getCompleted throws if the call has not finished.
        assertTrue(BiometricAuth.authInProgress)
        sensor()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(BiometricAuth.authInProgress)
        return result.getCompleted()
    }

    @Test
    fun approvalIsSignedBehindThePrompt() {
        val keys = KeyManager(activity.application)
        keys.createApprovalKey(slot, ByteArray(32), false)
        // The signature is initialised with the slot's approval key before the prompt and passed
        // in as its crypto object. The unlocked signature in the result is then finished into a
        // raw proof that verifies against the approval public key.
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(keys.privateKey(KeySlot.APPROVAL, slot)) }
        val result = prompt(ShadowBiometricPrompt::authenticateCurrentSessionSuccessfully) {
            Prompts.authenticate(activity, androidx.biometric.BiometricPrompt.CryptoObject(signature), "Approve", null, "Cancel")
        }
        val unlocked = (result as AuthResult.Success).crypto!!.signature
        val proof = keys.finishSignature(unlocked, "acme-approval:v2:payload")
        assertTrue(verifies(keys.publicKey(KeySlot.APPROVAL, slot), "acme-approval:v2:payload", proof))
        assertNotNull(Prompts.lastAuthAt)
    }

    @Test
    fun promptErrorsGiveTheOutcomesCallersMatch() {
        // Answers the prompt with the given error code and the message "sensor CODE", with or
        // without the fallback flag.
        fun error(code: Int, fallback: Boolean = false) = prompt({ ShadowBiometricPrompt.authenticateCurrentSessionWithError(code, "sensor $code") }) {
            Prompts.authenticateWithCrypto(activity, null, "Unlock", null, "Cancel", null, fallback)
        }
        // Codes 5, 10 and 13 give Cancelled, except 13 with fallback, which gives Dismissed. Codes
        // 7 and 9 give Lockout, and code 1 is passed on as a FailedResult carrying the sensor's
        // message.
        assertEquals(AuthResult.Cancelled, error(5))
        assertEquals(AuthResult.Cancelled, error(10))
        assertEquals(AuthResult.Cancelled, error(13))
        assertEquals(AuthResult.Dismissed, error(13, true))
        assertEquals(AuthResult.Lockout, error(7))
        assertEquals(AuthResult.Lockout, error(9))
        assertEquals(FailedResult("sensor 1"), error(1))
        // Cancelling the coroutine waiting on confirm must dismiss the shown prompt and clear
        // authInProgress.
        val waiting = MainScope().async { Prompts.confirm(activity, "Confirm", null, "Cancel", null) }
        shadowOf(Looper.getMainLooper()).idle()
        waiting.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
        assertFalse(BiometricAuth.authInProgress)
    }
}
