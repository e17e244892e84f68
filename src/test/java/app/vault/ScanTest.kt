/*
 * Tests the app's scanner path through MainActivity, with the camera permission granted, the app
 * lock off and one account linked to the device server. scan puts the text the camera will read
 * into a system property, opens the scanner and waits on the view model until the router has moved
 * on; each test then checks vm.screen and the texts shown. route calls the scan handler directly
 * through a VaultAction of kind 5. This checks the otpauth parsing rules and the origin checks
 * without the camera. The server's waiting approvals are denied both before and after each test.
 */
package app.vault

import android.Manifest
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import app.accounts.LinkInfo
import app.signin.AddCode
import app.signin.AuthViewModel
import app.signin.Approve
import app.signin.LinkCode
import app.signin.LinkName
import app.signin.Open
import app.signin.QrSignin
import app.signin.ScannerState
import app.signin.Screen
import auth.signin.HmacAlgorithm
import auth.signin.OtpAccount
import auth.signin.TotpCodes
import codec.Base32
import app.ui3.Components
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Ok
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import server.DeviceRoutes
import server.StandInServer
import server.linkAccount

/** VaultAction through the app: scanning with the camera stand-in (each kind of code reaches its screen, a bad one its notice; an added OTP account shows its code), the router's rules, the vault switches. */
@RunWith(RobolectricTestRunner::class)
class ScanTest {
    private val app = RuntimeEnvironment.getApplication() as AuthApp
    private val server = StandInServer.start().device
    private lateinit var account: LinkInfo
    private lateinit var activity: MainActivity
    private lateinit var screen: o1.f0_2
    /**
     * A getter, so each use reads the current activity's view model; at construction activity is
     * not yet set.
     */
    private val vm get() = activity.getMainViewModel()

    @Before
    fun setUp() = runBlocking {
        keystore.AndroidKeyStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Written with commit before the activity is built, so the setting is already stored when
        // it starts.
        app.container.settings.prefs.edit().putBoolean("app_lock", false).commit()
        account = linkAccount(app.container)
        denyWaitingApprovals()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = find(activity.window.decorView)!!
    }

    @After
    fun tearDown() = runBlocking {
        // Clears the camera text so a later test cannot read this test's code.
        System.clearProperty("camera.text")
        denyWaitingApprovals()
    }

    /** The server's approvals are shared by every test: none is left waiting to open its prompt over another's screen. */
    private suspend fun denyWaitingApprovals() {
        val api = app.container.api
        ((api.listApprovals(account.origin, account.deviceId) as Ok).value).forEach { api.denyApproval(account.origin, account.deviceId, it.id) }
    }

    /**
     * Depth-first search of the view tree for the first o1.f0_2, or null if there is none.
     */
    private fun find(v: View): o1.f0_2? =
        v as? o1.f0_2 ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    /** Opens the scanner, shows the camera this text as a QR code, and waits until the router has left the scanner (or [done]). */
    private fun scan(text: String, what: String = "the scanned code's screen", done: () -> Boolean = { vm.screen !is ScannerState && !vm.loading }) {
        System.setProperty("camera.text", text)
        vm.openCommand(ScannerState(null))
        screen.flush()
        waitFor(what, done)
    }

    /** Runs the main looper, with time passing, until [done]; fails naming [what] it waited for. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Unlike a plain wait, this throws as soon as the deadline passes, naming what it waited
        // for. idleFor also moves the looper clock 50 ms each round, so delayed work gets to run.
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        screen.flush()
    }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun eachCodeReachesItsScreen() {
        // A link ticket for the server's own origin leads to the naming screen.
        scan(server.newLinkTicket(DeviceRoutes.ORIGIN))
        assertEquals(LinkName::class.java, vm.screen.javaClass)
        assertNotNull(screen.find(text(2131820810)))

        val (id, _, qr) = server.newApproval("signin")
        // Listed by the app's own poll: a load from here could be overwritten by a poll sent before the approval was made.
        waitFor("the app's poll to list the approval") { vm.approvals.any { it.id == id } }
        scan(qr)
        // The Approve screen holds the approval and the part of the QR text after its first dot.
        assertEquals(Approve((vm.screen as Approve).approval, qr.substringAfter('.')), vm.screen)
        assertEquals(id, (vm.screen as Approve).approval.id)

        // Only the first value newQrSignin returns is scanned.
        scan(server.newQrSignin(DeviceRoutes.ORIGIN)[0])
        assertTrue(vm.screen is QrSignin)

        // An otpauth URI leads to AddCode, with the account taken from the label after the issuer
        // prefix.
        scan("otpauth://totp/Example:alice@example.com?secret=JBFHX9CSUMMI2IFV&issuer=Example")
        assertEquals("alice@example.com", (vm.screen as AddCode).account.account)
        assertNotNull(screen.find("alice@example.com"))
    }

    @Test
    fun linkCodeLinksThisDeviceOnceTheWebHasTheCode() {
        scan(server.newLinkTicket(DeviceRoutes.ORIGIN))
        screen.click(text(R.string.link_setup_confirm))
        // Confirming opens a biometric prompt; the link code appears only after it passes.
        waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("the link code") { vm.screen is LinkCode }
        val code = (vm.screen as LinkCode).code
        // The screen shows the code split by spaceInPairs, so the search uses that form.
        assertNotNull(screen.find(Components.spaceInPairs(code)))
        // The server takes the code as the web side would, and the app then adds the new account.
        assertTrue(server.confirmLink(code))
        // Two entries: the account linked in setUp and the one linked here.
        waitFor("the second account") { vm.accounts.entries.size == 2 }
    }

    @Test
    fun badCodesGiveTheirNotice() {
        // Text that is no code at all and a text of an unknown code kind get different notices.
        scan("hello")
        assertNotNull(screen.find(text(R.string.warning_invalid_code)))
        scan("inko-unknown:1")
        assertNotNull(screen.find(text(R.string.warning_not_a_code)))
    }

    @Test
    fun cameraIsAskedForThroughTheActivity() {
        // With the permission denied, the scan waits for the activity's permission request instead
        // of a new screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        scan("hello", "the camera permission request") { shadowOf(activity).lastRequestedPermission != null }
        assertNotNull(screen.find(text(R.string.scan_camera_needed)))
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered by hand after granting; 0 is PERMISSION_GRANTED. The scanner
        // then reads "hello" and shows the invalid-code notice.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        waitFor("the scanned code's screen") { vm.screen !is ScannerState }
        assertNotNull(screen.find(text(R.string.warning_invalid_code)))
    }

    @Test
    fun addedAccountShowsTheCodeForTheClock() {
        // Eight digits and a 30-second period; no algorithm is named, and the expected code is
        // computed with SHA1.
        scan("otpauth://totp/Example:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&period=30&digits=8")
        screen.click(text(2131820659))
        // Passes the prompt the click opened, after which the session has to reach Open.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor("the open codes") { vm.sessionState is Open }
        vm.selectMode(Screen.AUTHENTICATOR)
        // Expected code for the current second from the same secret, digits and step, formatted as
        // the screen shows it.
        fun code() = Components.spaceInPairs(TotpCodes.generateTotp(Base32.decode("GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"), System.currentTimeMillis() / 1000, 8, 30, HmacAlgorithm.SHA1)).toString()
        // The tab's clock moves on to now; the second it shows lies between these two readings of the time.
        val before = code()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = screen.dump()
        // Either reading is accepted, so crossing a 30-second boundary during the idle second does
        // not fail the test.
        assertTrue(shown, shown.contains("\"$before\"") || shown.contains("\"${code()}\""))
    }

    /** The router alone (VaultAction kind 5), as the scanner hands it a text. */
    private fun route(text: String): OtpAccount? {
        // Each call starts from the scanner screen, as a real scan would, so an earlier result
        // does not linger.
        vm.setScreen(ScannerState(null))
        VaultAction(1, vm, AuthViewModel::class.java, "onScan", "onScan(Ljava/lang/String;)V", 0, 5).j(text)
        // Null unless the router reached AddCode.
        return (vm.screen as? AddCode)?.account
    }

    /**
     * Formats the current message with its argument; null when no message is set.
     */
    private fun notice() = vm.messageState.value?.let { app.getString(it.text, it.arg) }

    @Test
    fun otpauthRules() {
        // The secret has lower case, a space, a hyphen and padding. The expected account holds it
        // as JBSWY3DPEHPK3PXP, with SHA1, 6 digits and 30 seconds as defaults.
        val base = "otpauth://totp/Issuer:alice?secret=jbsw y3dp-ehpk3pxp="
        assertEquals(OtpAccount("Issuer", "alice", "JBFHX9CSUMMI2IFV", HmacAlgorithm.SHA1, 6, 30), route(base))
        // Query values override the label's issuer and the defaults, and the algorithm name is
        // accepted in lower case.
        assertEquals(OtpAccount("Other", "alice", "JBFHX9CSUMMI2IFV", HmacAlgorithm.SHA512, 8, 60), route("$base&issuer=Other&algorithm=sha512&digits=8&period=60"))
        // Each bad parameter is appended to the valid URI, either repeating a name or adding one.
        // Each must yield no account and the invalid-code notice; 9 digits fail where 8 pass, and
        // a period of 4 fails where 60 passes.
        for (bad in listOf("&algorithm=MD5", "&digits=9", "&period=4", "&secret=JBSWY3DP", "&digits=x")) {
            assertEquals(bad, null, route(base + bad))
            assertEquals(text(R.string.warning_invalid_code), notice())
        }
        // '1' is outside the Base32 alphabet, so this secret is refused as well.
        assertEquals(null, route("otpauth://totp/alice?secret=1234"))
    }

    @Test
    fun codesForElsewhereAreRefused() {
        // Codes issued for another origin are refused with a notice naming its host rather than
        // the full origin.
        route(server.newLinkTicket("https://other.example"))
        assertEquals(app.getString(R.string.warning_link_server_mismatch, "other.example"), notice())
        route(server.newQrSignin("https://other.example")[0])
        assertEquals(app.getString(R.string.warning_signin_server_mismatch, "other.example"), notice())
    }

    @Test
    fun vaultSwitchesAreKeptAndShown() {
        vm.openCommand(viewmodel.ActionSeven)
        val prefs = app.container.settings.prefs
        // Each switch must flip both its state and its stored preference. getBoolean falls back to
        // the old value, so a key that was never written also fails.
        for ((label, key, state) in listOf(Triple(R.string.vault_block_paste, "vault_block_paste", vm.vault.blockPaste),
                Triple(R.string.vault_warnings, "vault_warnings", vm.vault.showWarnings))) {
            val before = state.value
            screen.toggle(text(label))
            assertEquals(!before, state.value)
            assertEquals(!before, prefs.getBoolean(key, before))
        }
    }
}
