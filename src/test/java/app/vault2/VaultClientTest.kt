/*
 * Links a device to the device server over its API with freshly generated keys, creates a vault
 * with a passphrase, and unlocks it through VaultClient. The unlock needs three things: the
 * passphrase-derived label, an ECDSA approval signature over the origin, device, tenant, request
 * token and label, and that same token. The test checks the failure for a wrong label, the failure
 * without the token, and the unlock token on success.
 */
package app.vault2

import app.manifest.JsonObject
import app.manifest.SecureBytes
import app.manifest.SlotRecord
import app.signin.DeviceInfoLookup
import biometric.KeyManager
import biometric.KeySlot
import device.api.ApiResult as DeviceResult
import device.api.ClaimedState
import device.api.ConfirmedState
import device.api.DeviceApi
import device.api.DeviceApiClient
import device.api.Ok
import java.security.Signature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.DeviceRoutes
import server.StandInServer
import server.VaultRoutes

@RunWith(RobolectricTestRunner::class)
class VaultClientTest {
    @Test
    fun passphraseUnlock() = runBlocking<Unit> {
        keystore.AndroidKeyStore.install()
        val server = StandInServer.start()
        val keys = KeyManager(RuntimeEnvironment.getApplication())
        val slot = "0123456789abcdef"
        // Both REQUEST and APPROVAL keys are needed, since linking sends both public keys.
        listOf(KeySlot.REQUEST, KeySlot.APPROVAL).forEach { keys.generateKey(it, slot, false, null, false, -1) }
        val api = DeviceApi(DeviceApiClient(keys, "test", DeviceInfoLookup { slot }))
        fun <T> ok(r: DeviceResult<T>) = (r as Ok<T>).value
        val origin = DeviceRoutes.ORIGIN
        // The link text carries the ticket and secret, joined by a dot, between the prefix and the
        // '@'.
        val (ticket, secret) = server.device.newLinkTicket(origin).removePrefix("inko-link:v1:").substringBefore('@').split('.')
        val claim = ok(api.linkDevice(origin, ticket, secret, "Test phone", "Pixel", keys.publicKey(KeySlot.APPROVAL, slot),
            keys.publicKey(KeySlot.REQUEST, slot), "proof", "request-proof", "0.6.0", null))
        // The first poll comes before confirmation; only the poll after confirmLink gives
        // ConfirmedState with the device id.
        ok(api.pollLinkStatus(origin, ticket, secret)); server.device.confirmLink(claim.code)
        val device = (ok(api.pollLinkStatus(origin, ticket, secret)) as ConfirmedState).deviceId
        server.vault.create("correct horse")
        val client = VaultClient(keys, "test", DeviceInfoLookup { slot })
        val account = (client.getAccount(VaultRoutes.ORIGIN, device) as OkResult).value as SlotRecord
        val org = account.orgs.single()
        val salt = java.util.Base64.getUrlDecoder().decode(org.salt)
        @Suppress("UNCHECKED_CAST")
        val derived = withContext(Dispatchers.Default, KeyDerivation("correct horse".toCharArray(), salt, org.kdf, 600000, null) as suspend CoroutineScope.() -> SecureBytes)
        val token = client.newRequestToken(VaultRoutes.ORIGIN)
        val approval = Signature.getInstance("SHA256withECDSA").run {
            initSign(keys.privateKey(KeySlot.APPROVAL, slot))
            // The signed text binds origin, device, tenant, token timestamp, token and label, so
            // changing any of them breaks the signature.
            update("corvid-vault-unlock:v1:${VaultRoutes.ORIGIN}:$device:${org.tenantId}:${token.timestamp}:${token.token}:${derived.label}".toByteArray())
            KeyManager.encodeSignature(sign())
        }
        fun failure(r: ApiResult) = (r as FailResult).failure.let { "${it.status} ${it.code} ${it.reason}" }
        // A label with its first character changed is rejected as proof before the signature
        // counts.
        assertEquals("401 PROOF_REJECTED ", failure(client.unlockWithPassphrase(VaultRoutes.ORIGIN, device, org.tenantId, "x" + derived.label.drop(1), approval, null)))
        // With the right label but a null token, the approval signature is rejected, because it
        // was made over that token.
        assertEquals("403 FORBIDDEN approval_signature", failure(client.unlockWithPassphrase(VaultRoutes.ORIGIN, device, org.tenantId, derived.label, approval, null)))
        val opened = client.unlockWithPassphrase(VaultRoutes.ORIGIN, device, org.tenantId, derived.label, approval, token)
        val unlock = ((opened as OkResult).value as JsonObject).getString("unlock_token")!!
        // 43 URL-safe Base64 characters with no padding encode 32 bytes.
        assertTrue(Regex("^[A-Za-z0-9_-]{43}$").matches(unlock))
    }
}
