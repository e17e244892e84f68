/*
 * Tests KeyManager on the software AndroidKeyStore, where keys are created per slot and kind and
 * their public keys are exported as base64url SPKI. Their raw signatures are checked by verifies,
 * which rebuilds DER through TotpCodes.rawToDer before the JCA check. The tests cover request,
 * approval and touch keys, key replacement, and deletion scoped to one slot.
 */
package biometric

import auth.signin.RequestType
import auth.signin.TotpCodes
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Checks a base64url raw signature against a base64url SPKI key, turning it back into DER as the app does. */
fun verifies(publicKey: String?, message: String, signature: String): Boolean {
    val decoder = Base64.getUrlDecoder()
    val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(decoder.decode(publicKey)))
    val raw = decoder.decode(signature)
    // A raw signature is r followed by s, and anything but 64 bytes fails here before
    // verification.
    assertEquals(64, raw.size)
    return Signature.getInstance("SHA256withECDSA").run { initVerify(key); update(message.toByteArray()); verify(TotpCodes.rawToDer(raw)) }
}

/** KeyManager's keys in the software AndroidKeyStore: one set per account slot, raw r||s signatures. */
@RunWith(RobolectricTestRunner::class)
class KeyManagerTest {
    private val slot = "0123456789abcdef"
    private lateinit var keys: KeyManager

    @Before
    fun setUp() {
        keystore.AndroidKeyStore.install()
        keys = KeyManager(RuntimeEnvironment.getApplication())
    }

    @Test
    fun enrolledAccountSignsRequestsThatVerifyWithItsPublicKey() {
        keys.createRequestKey(slot)
        keys.createApprovalKey(slot, ByteArray(32), true)
        assertTrue(keys.has(KeySlot.REQUEST, slot) && keys.has(KeySlot.APPROVAL, slot))
        // The alias is the versioned request prefix followed by the slot id.
        assertTrue(keys.keyStore.containsAlias("inko.auth.request.v1.$slot"))
        assertFalse(keys.has(KeySlot.REQUEST, "fedcba9876543210"))
        val requestKey = keys.publicKey(KeySlot.REQUEST, slot)!!
        val approvalKey = keys.publicKey(KeySlot.APPROVAL, slot)!!
        assertNotEquals(requestKey, approvalKey)
        // The lambda formats the signed text as use:a:b. The proof verifies against
        // "request:approvalKey:requestKey", so this call passes a RequestType whose value is
        // "request" and the two keys in the order given.
        val proof = keys.signRequest(slot, { use: RequestType, a: String, b: String -> "${use.value}:$a:$b" }, approvalKey, requestKey)
        assertTrue(verifies(requestKey, "request:$approvalKey:$requestKey", proof))
        // The proof fails under the approval key and under a message missing its last part.
        assertFalse(verifies(approvalKey, "request:$approvalKey:$requestKey", proof))
        assertFalse(verifies(requestKey, "request:$approvalKey:", proof))
        // Creating the request key again replaces it, giving a new public key.
        keys.createRequestKey(slot)
        assertNotEquals(requestKey, keys.publicKey(KeySlot.REQUEST, slot))
    }

    @Test
    fun touchKeySignsItsProof() {
        keys.createTouchKey(slot)
        val message = "acme-device-touch-key:v1:https://accounts.example:device:touch:key"
        assertTrue(verifies(keys.publicKey(KeySlot.TOUCH, slot), message, keys.signWithTouchKey(slot, message)))
    }

    @Test
    fun deletedAccountKeysAreGone() {
        keys.createRequestKey(slot)
        keys.createTouchKey(slot)
        // A touch key under the empty slot is kept apart to show that deletion touches only the
        // named slot.
        keys.createTouchKey("")
        // The approval key was never created here, and deleting it does not throw.
        listOf(KeySlot.APPROVAL, KeySlot.REQUEST, KeySlot.TOUCH).forEach { keys.delete(it, slot) }
        assertFalse(keys.has(KeySlot.REQUEST, slot) || keys.has(KeySlot.TOUCH, slot))
        assertNull(keys.publicKey(KeySlot.REQUEST, slot))
        // Signing with no request key throws IllegalStateException with the message "missing key".
        assertEquals("missing key", assertThrows(IllegalStateException::class.java) { keys.signRequest(slot, "m") }.message)
        assertTrue(keys.has(KeySlot.TOUCH, ""))
    }
}
