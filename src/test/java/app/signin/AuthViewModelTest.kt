/*
 * Checks AuthViewModel's jobs one at a time through MainActivity built by Robolectric, with the
 * app's own container and a local server. setUp starts the server, clears its approvals, sessions
 * and history and reports a biometric as enrolled; each test then calls launch(), several link an
 * account with link(), and finish() destroys the activity. until() advances the main looper 200 ms
 * at a time so coroutines, timers and server replies can finish, and passPrompt() waits for the
 * biometric prompt, passes it and resets the shadow so the next wait sees only a new prompt.
 * Results are read from the view model's screen, message and session states, the server's lists
 * and the app's stored preferences and keys.
 */
package app.signin

import android.content.ClipboardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.accounts.Accounts
import app.accounts.LinkInfo
import app.core.Settings
import auth.signin.HmacAlgorithm
import auth.signin.LinkMessage
import auth.signin.OtpAccount
import auth.signin.SessionEvent
import biometric.KeySlot
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Digits
import device.api.ErrorCode
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import server.DeviceRoutes
import server.StandInServer

/** The view model's jobs, through MainActivity as the manifest's AuthApp starts it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val origin = DeviceRoutes.ORIGIN
    private lateinit var server: DeviceRoutes
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val vm get() = activity.getMainViewModel()
    private val settings get() = (app as AuthApp).container.settings.prefs

    @Before
    fun setUp() {
        keystore.AndroidKeyStore.install()
        server = StandInServer.start().device
        synchronized(server) {
            server.approvals.clear()
            server.sessions.clear()
            server.history.clear()
        }
        // Biometric authentication is reported available by default;
        // addingAnAccountNeedsRoomAndAStrongBiometric turns it off partway through.
        biometrics(true)
    }

    /** The activity ends with its test, so its view model's work (the main screen's approvals poll) stops with it. */
    @After
    fun finish() {
        // A test that fails before launch() leaves controller unset; the check keeps finish() from
        // throwing a second error over the first.
        if (::controller.isInitialized) controller.destroy()
    }

    private fun biometrics(enrolled: Boolean) =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(enrolled)

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Runs the main looper, with time passing, until [done]; fails naming [what] it waited for. */
    private fun until(what: String, done: () -> Boolean) {
        // Each round moves the looper's clock 200 ms and runs what falls due, then sleeps 50 ms of
        // real time for work off the main thread; 500 rounds give 100 s of looper time and about
        // 25 s of real sleep.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The user passes the biometric prompt now showing. */
    private fun passPrompt() {
        until("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Without the reset, a later getCurrentPrompt() check would still see this prompt, which
        // has already been passed.
        ShadowBiometricPrompt.reset()
    }

    private fun run(block: suspend CoroutineScope.() -> Unit) = vm.viewModelScope.launch(block = block)

    /** Links this phone by the link QR the web shows, as the scanner starts it; the web user types the code shown. */
    private fun link(slot: String): LinkInfo {
        // The QR text is cut to ticket and secret: the fixed prefix is removed, everything from
        // the @ dropped and the rest split at the dot, so prefix + "t1.s1@host" gives t1 and s1.
        val (ticket, secret) = server.newLinkTicket(origin).removePrefix("inko-link:v1:").substringBefore('@').split('.')
        // The slot and the loading flag are set as the scanner sets them, before the attestation
        // coroutine is handed to Q4.z.q with the view model's scope.
        vm.pendingLinkSlot = slot
        vm.setLoading(true)
        Q4.z.q(vm.viewModelScope, null, null, AttestationCoroutine(vm, activity, slot, LinkMessage(ticket, secret, origin), "Test phone", null), 3)
        // Linking asks for biometrics first, then shows a code that the web user confirms on the
        // server; confirmLink must accept it for the account to appear.
        passPrompt()
        until("the link code") { vm.screen is LinkCode }
        assertTrue(server.confirmLink((vm.screen as LinkCode).code))
        until("the linked account") { vm.accounts.findBySlot(slot) != null }
        // Once linked, the screen must be back at ProgressState.
        assertEquals(ProgressState, vm.screen)
        return vm.accounts.findBySlot(slot)
    }

    @Test
    fun startRunsThroughAuthAppAndHandlesItsIntents() {
        // A stored version code of 5 makes this start an update: the notice carries "0.6.0" and
        // the stored code becomes 6.
        settings.edit().putInt("last_version_code", 5).apply()
        launch()
        assertSame((app as AuthApp).container, vm.container)
        assertEquals(Notice(2131821101, MessageLevel.SUCCESS, "0.6.0"), vm.messageState.value)
        assertEquals(6, settings.getInt("last_version_code", 0))
        // A link intent whose parameter is not a valid ticket ends with the invalid-QR message
        // instead of a link.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.talbenia.auth:/link?t=nothing")))
        assertEquals(R.string.fb_invalid_qr, vm.messageState.value!!.text)
        val account = link("0123456789abcdef")
        server.newApproval("signin")
        // The open-approvals action must lead to the Approve screen for the linked device's
        // approval.
        controller.newIntent(Intent("com.talbenia.auth.action.OPEN_APPROVALS"))
        until("the approval's prompt") { vm.screen is Approve }
        assertEquals(account.deviceId, (vm.screen as Approve).approval.deviceId)
    }

    @Test
    fun startRestoresThePendingSigninAndDropsKeysNoAccountUses() {
        val keys = (app as AuthApp).container.keys
        // Two request keys exist, but the saved pending sign-in, still 60 s from expiry, names
        // only the first slot; starting keeps that key and deletes the other.
        keys.createRequestKey("0123456789abcdef")
        keys.createRequestKey("fedcba9876543210")
        app.getSharedPreferences("signin", 0).edit().putString("id", "7").putString("origin", origin).putString("device_name", "Phone")
            .putLong("expires_at", System.currentTimeMillis() + 60_000).putString("slot", "0123456789abcdef").apply()
        launch()
        assertEquals(SecurityCommand.ConfirmSignin, vm.screen)
        assertTrue(keys.has(KeySlot.REQUEST, "0123456789abcdef"))
        assertFalse(keys.has(KeySlot.REQUEST, "fedcba9876543210"))
    }

    @Test
    fun accountsSwitchAndRemove() {
        launch()
        val first = link("0123456789abcdef")
        val second = link("1123456789abcdef")
        // The account linked last becomes the current one.
        assertEquals(second, vm.currentAccount)
        vm.switchAccount(first.slot)
        assertEquals(first, vm.currentAccount)
        // Removing the current account falls back to the remaining one, deletes the removed slot's
        // approval key and drops it from the stored accounts as well as from memory.
        vm.removeAccount(first, null)
        assertEquals(listOf(second), vm.accounts.entries)
        assertEquals(second, vm.currentAccount)
        assertFalse((app as AuthApp).container.keys.has(KeySlot.APPROVAL, first.slot))
        assertEquals(listOf(second), (app as AuthApp).container.accountStore.loadAccounts().entries)
    }

    @Test
    fun addingAnAccountNeedsRoomAndAStrongBiometric() {
        launch()
        // With room and a biometric, startScan opens the scanner with a null value; closeCommand
        // leaves it for the next step.
        vm.startScan()
        assertEquals(ScannerState(null), vm.screen)
        vm.closeCommand()
        biometrics(false)
        // With no biometric available, code entry is refused with a message instead of a screen.
        vm.startCodeEntry()
        assertEquals(2131820811, vm.messageState.value!!.text)
        // Five accounts, slots formatted as 16 hex digits with zero padding (5 gives
        // 0000000000000005) and ids ending 1 to 5.
        val five = (1..5).map { LinkInfo("%016x".format(it), "00000000-0000-0000-0000-00000000000$it", origin, "", "", "", "") }
        vm.setAccounts(Accounts(null, five))
        // With five accounts stored, startScan gives an error notice and stays on ProgressState,
        // so no sixth account can be started this way.
        vm.startScan()
        assertEquals(Notice(2131820583, MessageLevel.ERROR, null), vm.messageState.value)
        assertEquals(ProgressState, vm.screen)
    }

    @Test
    fun approvalsArePromptedAndDecided() {
        launch()
        link("0123456789abcdef")
        // The touch key is enrolled on approving only once the device's state has come back (refreshDevice).
        until("the device's state") { vm.deviceState != null }
        // newApproval returns the id and the number to answer with.
        val (id, number) = server.newApproval("signin")
        run { vm.loadApprovals(false) }
        until("the approval's prompt") { vm.screen is Approve }
        val approval = (vm.screen as Approve).approval
        assertEquals(id, approval.id)
        // The answer is the number the server gave; deciding then asks for biometrics.
        vm.decide(activity, approval, Digits(number))
        passPrompt()
        until("the approved result") { vm.screen == ResultState(ApprovalOutcome.APPROVED) }
        // After approving, the touch key must be available for this slot.
        assertTrue(vm.touchAvailable("0123456789abcdef"))
        val denied = server.newApproval("session_renewal")[0]
        // closeCommand leaves the result screen so the next load can show the renewal's prompt.
        vm.closeCommand()
        run { vm.loadApprovals(false) }
        until("the renewal's prompt") { (vm.screen as? Approve)?.approval?.id == denied }
        // ApprovalCheck is run on the renewal with a null last argument, and the test expects it
        // to end in RENEWAL_DENIED without a decision from the user.
        Q4.z.q(vm.viewModelScope, null, null, ApprovalCheck(vm, vm.currentAccount!!, (vm.screen as Approve).approval, null), 3)
        until("the denied renewal") { vm.screen == ResultState(ApprovalOutcome.RENEWAL_DENIED) }
    }

    @Test
    fun webSigninOpensTheBrowserAndFinishesFromTheReturnLink() {
        launch()
        // AttestFlow is invoked directly; after the prompt it must leave a pending sign-in and
        // open the browser at origin/app-signin?t= plus the pending id.
        run { AttestFlow(vm, origin, activity, "0123456789abcdef", "Test phone", null)() }
        passPrompt()
        until("the sign-in to confirm") { vm.screen == SecurityCommand.ConfirmSignin }
        val pending = vm.pendingSignin!!
        assertEquals(Uri.parse("$origin/app-signin?t=${pending.id}"), shadowOf(activity).nextStartedActivity.data)
        // The server's return link finishes the sign-in: the account is stored under the same slot
        // and the pending sign-in is cleared.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.webSignin(pending.id))))
        until("the linked screen") { vm.screen is LinkedState }
        assertEquals("user@acme.example", vm.accounts.findBySlot("0123456789abcdef").account)
        assertNull(vm.pendingSignin)
    }

    @Test
    fun signedActionReachesTheServer() {
        launch()
        link("0123456789abcdef")
        server.sessions.add(JSONObject().put("id", "s1"))
        var ended: Any? = null
        // performSigned sends the sign-out-all event after a prompt and hands its result to the
        // callback, which must be 1 here, with one session on the server, and leave the sessions
        // list empty.
        vm.performSigned(activity, SessionEvent.SESSIONS_END_ALL, "-", 2131821025, null) { ended = it }
        passPrompt()
        until("the action's result") { ended != null }
        assertEquals(1, ended)
        assertTrue(server.sessions.isEmpty())
    }

    @Test
    fun historySeenMarkerIsKeptPerAccount() {
        launch()
        val account = link("0123456789abcdef")
        synchronized(server) { server.history.clear() }
        // Times are epoch milliseconds as strings, and newer is one ms after seen.
        val seen = System.currentTimeMillis().toString()
        val newer = (seen.toLong() + 1).toString()
        // A refresh the main screen started before an entry was added can come back last: refresh until the entry shows.
        fun shows(time: String) = until("the history entry $time") { vm.historyState.value.orEmpty().any { it.epochMs == time }.also { if (!it) vm.refreshHistory() } }
        synchronized(server) { server.history.add(JSONObject().put("type", "signin").put("result", "success").put("time", seen)) }
        shows(seen)
        vm.markHistorySeen()
        // The marker is stored per slot under Settings.lastSeenKey and holds the time of the entry
        // marked seen.
        assertEquals(seen, settings.getString(Settings.lastSeenKey(account.slot), null))
        // Inserted at index 0, ahead of the seen entry; only it counts as unseen, so the list maps
        // to [true, false].
        synchronized(server) { server.history.add(0, JSONObject().put("type", "signin").put("result", "success").put("time", newer)) }
        shows(newer)
        assertEquals(listOf(true, false), vm.historyState.value!!.map { vm.isUnseen(it) })
    }

    @Test
    fun copiedSecretIsClearedAfterThirtySeconds() {
        launch()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The copied text stays on the clipboard after 29 s of looper time and is gone after 31 s,
        // so the clear falls within that window.
        vm.copyToClipboard("123456", 2131820953)
        assertEquals("123456", clipboard.primaryClip!!.getItemAt(0).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        assertEquals("123456", clipboard.primaryClip!!.getItemAt(0).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test
    fun errorsSetOfflineRemoveUnlinkedAccountsAndAskForAnUpgrade() {
        launch()
        val account = link("0123456789abcdef")
        // A network error sets the offline flag; an upgrade-required error sets its own flag and
        // message.
        vm.handleError(ErrorCode.NETWORK, true, account)
        assertTrue(vm.offlineState.value)
        vm.handleError(ErrorCode.UPGRADE_REQUIRED, true, account)
        assertTrue(vm.upgradeRequiredState.value)
        assertEquals(2131820750, vm.messageState.value!!.text)
        // With the device gone from the server, refreshDevice must remove the account, give an
        // error notice naming it, and clear the offline flag set above.
        synchronized(server) { server.devices.remove(account.deviceId) }
        vm.refreshDevice(account)
        until("the unlinked account's removal") { vm.accounts.entries.isEmpty() }
        assertEquals(Notice(2131821093, MessageLevel.ERROR, "user@acme.example"), vm.messageState.value)
        assertFalse(vm.offlineState.value)
    }

    @Test
    fun codesAreSealedOpenedAndLockedOnStop() {
        launch()
        // Before any unlock the session state is AuthController.
        assertEquals(AuthController, vm.sessionState)
        // One TOTP record with 6 digits, a 30 s period and SHA-1.
        val codes = arrayListOf(ItemRecord("1", OtpAccount("Acme", "user@acme.example", "JBSWY3DPEHPK3PXP", HmacAlgorithm.SHA1, 6, 30), false))
        vm.startBiometricApproval(activity, codes, 2131820953)
        passPrompt()
        until("the open codes") { vm.sessionState == Open(codes) }
        // Pausing and stopping the activity locks the codes, turning the session state to
        // Unavailable.
        controller.pause().stop()
        assertEquals(Unavailable, vm.sessionState)
        // cipherAuthentication opens them again after a passed prompt, giving the same list as
        // before.
        run { cipherAuthentication(activity, vm) }
        passPrompt()
        until("the open codes") { vm.sessionState == Open(codes) }
    }
}
