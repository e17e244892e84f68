/*
 * Links a phone through the container's own DeviceApi and KeyManager, following the same ticket,
 * claim, confirm and poll steps as the device API test, then saves it as the single stored account
 * and returns it.
 */
package server

import app.accounts.Accounts
import app.accounts.LinkInfo
import app.signin.AppServices
import biometric.KeySlot
import device.api.ConfirmedState
import device.api.Ok

/** Links the container's phone to the stand-in server's account as the web user would, and keeps it as the only account. */
suspend fun linkAccount(container: AppServices, slot: String = "0123456789abcdef"): LinkInfo {
    val origin = DeviceRoutes.ORIGIN
    val server = StandInServer.start().device
    val keys = container.keys
    listOf(KeySlot.REQUEST, KeySlot.APPROVAL).forEach { keys.generateKey(it, slot, false, null, false, -1) }
    val (ticket, secret) = server.newLinkTicket(origin).removePrefix("inko-link:v1:").substringBefore('@').split('.')
    val claim = (container.api.linkDevice(origin, ticket, secret, "Test phone", "Pixel", keys.publicKey(KeySlot.APPROVAL, slot),
        keys.publicKey(KeySlot.REQUEST, slot), "proof", "request-proof", "0.6.0", null) as Ok).value
    // The result is not checked; if confirmation fails, the cast to ConfirmedState on the next
    // line throws.
    server.confirmLink(claim.code)
    val device = ((container.api.pollLinkStatus(origin, ticket, secret) as Ok).value as ConfirmedState).deviceId
    // The email and account id are read from the server's account record.
    val account = LinkInfo(slot, device, origin, server.account.getString("email"), "Test phone", "Test User", server.account.getString("id"))
    container.accountStore.saveAccounts(Accounts(slot, listOf(account)))
    return account
}
