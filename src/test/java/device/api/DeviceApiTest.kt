/*
 * Drives DeviceApi end to end under Robolectric: setUp installs the keystore provider, starts the
 * StandInServer and makes a request key and an approval key under one slot, then builds the client
 * over them. Most tests first call link(), which takes a link ticket through claim, polling and
 * confirmation to get a device id. Later steps sign exact texts with the approval key through
 * proof(), or with the request key through signRequest, and compare each result with an expected
 * value or ErrorCode. The ok and error helpers cast the result, so a result of the other kind
 * fails the test with a ClassCastException.
 */
package device.api

import app.signin.DeviceInfoLookup
import biometric.KeyManager
import biometric.KeySlot
import java.security.Signature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.DeviceRoutes
import server.StandInServer

/** DeviceApi through DeviceApiClient, OkHttp and KeyManager's software keys against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DeviceApiTest {
    private val origin = DeviceRoutes.ORIGIN
    private val slot = "0123456789abcdef"
    private lateinit var server: DeviceRoutes
    private lateinit var keys: KeyManager
    private lateinit var api: DeviceApi

    @Before
    fun setUp() {
        // The provider is installed before any key is made in the rest of setUp.
        keystore.AndroidKeyStore.install()
        server = StandInServer.start().device
        keys = KeyManager(RuntimeEnvironment.getApplication())
        // Both keys share one slot string; the last test adds a request key under a second slot to
        // show that only the linked key is accepted.
        listOf(KeySlot.REQUEST, KeySlot.APPROVAL).forEach { keys.generateKey(it, slot, false, null, false, -1) }
        // The lookup hands back the slot; the last test gives another lookup and so signs with the
        // keys of a different slot.
        api = DeviceApi(DeviceApiClient(keys, "test", DeviceInfoLookup { slot }))
    }

    /**
     * A Failure makes this cast throw, so the test fails rather than go on with no value.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as Ok<T>).value

    private fun error(result: ApiResult<*>): ErrorCode = (result as Failure<*>).error

    /** Links this phone: it claims the ticket, the web user types the code it shows, and polling confirms the device. */
    private suspend fun link(): String {
        // The text is cut at the dot and at '@': a text of the prefix followed by T.S@x gives
        // ticket T and secret S, and anything after '@' is dropped.
        val (ticket, secret) = server.newLinkTicket(origin).removePrefix("inko-link:v1:").substringBefore('@').split('.')
        val claim = ok(api.linkDevice(origin, ticket, secret, "Test phone", "Pixel", keys.publicKey(KeySlot.APPROVAL, slot),
            keys.publicKey(KeySlot.REQUEST, slot), "proof", "request-proof", "0.6.0", null))
        // Until the claim's code is confirmed, polling reports only ClaimedState; a second poll
        // after confirmLink gives ConfirmedState with the device id.
        assertEquals(ClaimedState, ok(api.pollLinkStatus(origin, ticket, secret)))
        assertTrue(server.confirmLink(claim.code))
        return (ok(api.pollLinkStatus(origin, ticket, secret)) as ConfirmedState).deviceId
    }

    /** What the view model gets from the approval key. */
    private fun proof(message: String): String = Signature.getInstance("SHA256withECDSA").run {
        // Signs the UTF-8 bytes of the message with SHA256withECDSA and the approval key, then
        // passes the raw signature through KeyManager.encodeSignature.
        initSign(keys.privateKey(KeySlot.APPROVAL, slot))
        update(message.toByteArray())
        KeyManager.encodeSignature(sign())
    }

    @Test
    fun linkedDeviceReadsItsState() = runBlocking<Unit> {
        val device = link()
        val state = ok(api.fetchDeviceState(origin, device))
        assertEquals("Test phone", state.deviceName)
        assertTrue(state.devices.single { it.id == device }.isCurrent)
    }

    @Test
    fun approvalsMatchTheNumberOrTheScannedSecret() = runBlocking<Unit> {
        val device = link()
        // Each approval comes back as an array: index 0 is its id, index 1 the number to match and
        // index 2 a text whose part after the dot is the scanned secret.
        val (wrong, right, denied, scanned) = List(4) { server.newApproval("signin") }
        val listed = ok(api.listApprovals(origin, device)).associateBy { it.id }
        val pending = listed.getValue(wrong[0])
        assertEquals(device, pending.deviceId)
        assertTrue(wrong[1] in pending.options)
        // The proof binds the approval id, the nonce from the first listing and the shown value,
        // prefixed n: for digits or q: for a QR hash, so only ids in that listing can be approved.
        suspend fun approve(a: Array<String>, credential: Credential, shown: String) =
            api.approveRequest(origin, device, a[0], credential, proof("acme-approval:v2:$origin:${a[0]}:${listed.getValue(a[0]).nonce}:$shown"))
        // Any option other than the correct number, so the WRONG_NUMBER path is taken.
        val other = pending.options.first { it != wrong[1] }
        assertEquals(ErrorCode.WRONG_NUMBER, error(approve(wrong, Digits(other), "n:$other")))
        assertEquals(Unit, ok(approve(right, Digits(right[1]), "n:" + right[1])))
        val secret = scanned[2].substringAfter('.')
        // The proof carries the base64url SHA-256 of approval_qr| joined with the secret, while
        // the credential sends the secret itself.
        val hash = auth.signin.Base64Url.encode(java.security.MessageDigest.getInstance("SHA-256").digest("approval_qr|$secret".toByteArray()))
        assertEquals(Unit, ok(approve(scanned, QrSecret(secret), "q:$hash")))
        assertEquals(Unit, ok(api.denyApproval(origin, device, denied[0])))
        // Even the approval answered with a wrong number is no longer listed.
        assertTrue(ok(api.listApprovals(origin, device)).none { it.id in listed })
        // History is newest first: reversing the first four gives wrong, right, scanned and denied
        // in call order, with the wrong number and the denial recorded as failures.
        assertEquals(listOf(false, true, true, false), ok(api.history(origin, device)).take(4).map { it.success }.reversed())
    }

    @Test
    fun qrSigninIsClaimedApprovedAndEndedFromTheDevice() = runBlocking<Unit> {
        val device = link()
        val (text, number) = server.newQrSignin(origin)
        val (id, secret) = text.removePrefix("inko-signin:v1:").substringBefore('@').split('.')
        val claimed = ok(api.claimQrSignin(origin, device, id, secret))
        assertTrue(number in claimed.numberOptions)
        val signed = proof("acme-qr-signin:v3:$origin:$id:${claimed.nonce}:$device:n:$number")
        assertEquals(Unit, ok(api.approveQrSignin(origin, device, id, signed, number)))
        val session = ok(api.sessions(origin, device)).last()
        assertTrue(session.byQr && session.byThisDevice)
        val seq = ok(api.fetchDeviceState(origin, device)).actions!!.seq
        suspend fun action(s: Long) =
            api.sendAction(origin, device, "session_end", session.id, s, proof("acme-device-action:v1:$origin:$device:session_end:${session.id}:$s"))
        // The first action with the current seq ends one session; the same seq sent again is
        // refused as ACTION_STALE.
        assertEquals(1, ok(action(seq)))
        assertEquals(ErrorCode.ACTION_STALE, error(action(seq)))
        assertTrue(ok(api.sessions(origin, device)).none { it.id == session.id })
    }

    @Test
    fun webSigninCompletesWithTheCodeTheWebReturns() = runBlocking<Unit> {
        // No link() here: the phone starts a sign-in, submits its keys, and the web side returns a
        // string whose code follows &code=.
        val token = ok(api.startSignin(origin))
        val submitted = api.submitSigninKeys(origin, token.keyId, token.keySecret, "com.talbenia.auth", "Test phone", "Pixel",
            keys.publicKey(KeySlot.APPROVAL, slot), keys.publicKey(KeySlot.REQUEST, slot), "proof", "request-proof", "0.6.0")
        assertEquals(Unit, ok(submitted))
        val code = server.webSignin(token.keyId).substringAfter("&code=")
        // Completion is signed with the request key, unlike approvals, which use the approval key.
        val signed = keys.signRequest(slot, "acme-device-signin-complete:v1:$origin:${token.keyId}:$code")
        val device = ok(api.completeSignin(origin, token.keyId, code, signed, null)).deviceId
        assertEquals("Test phone", ok(api.fetchDeviceState(origin, device)).deviceName)
    }

    @Test
    fun requestsSignedByAnotherKeyOrForAnUnknownDeviceAreRefused() = runBlocking<Unit> {
        val device = link()
        // This second request key was never linked, so its client is REJECTED even for a real
        // device id.
        keys.generateKey(KeySlot.REQUEST, "fedcba9876543210", false, null, false, -1)
        val forged = DeviceApi(DeviceApiClient(keys, "test", DeviceInfoLookup { "fedcba9876543210" }))
        assertEquals(ErrorCode.REJECTED, error(forged.fetchDeviceState(origin, device)))
        // A fresh random UUID is unknown to the server, so the answer is UNLINKED rather than
        // REJECTED.
        assertEquals(ErrorCode.UNLINKED, error(api.fetchDeviceState(origin, java.util.UUID.randomUUID().toString())))
    }
}
