/*
 * Runs end-to-end flows under Robolectric: each test calls launch() to clear the server's shared
 * lists, link an account unless told not to, set the app lock preference, apply its own server
 * setup and build MainActivity, then clicks through screens by their text and checks what the
 * server recorded or what the app stored. click() waits until a text is clickable, clicks it and
 * idles; idleUntil() repeats idle() until its condition holds, and idle() runs the main looper and
 * sleeps for real time so the app's server calls can return. Server state is read and changed
 * under synchronized(server), and finish() destroys the activity after each test.
 */
package app.auth.ui2

import android.content.Intent
import android.net.Uri
import app.signin.BackupCodes
import app.signin.ItemRecord
import app.signin.Open
import app.ui3.Components
import auth.signin.HmacAlgorithm
import auth.signin.TotpCodes
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import server.DeviceRoutes
import server.StandInServer
import server.linkAccount
import viewmodel.ActionEleven
import java.util.Base64
import java.util.concurrent.TimeUnit

/** The ui2 screens reached by clicks from the main screen, each with one action's result on the stand-in server or the app. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity: MainActivity get() = controller.get()
    /**
     * Every read calls StandInServer.start() and takes its device routes; the tests lock on and
     * change the returned object between reads, so the locking and the checks hold only while each
     * call returns the same routes.
     */
    private val server: DeviceRoutes get() = StandInServer.start().device
    private val app: AuthApp get() = RuntimeEnvironment.getApplication() as AuthApp

    /**
     * Set by launch() when it links; stays empty for unlinked launches, and
     * settingsPagesAndRemovingThisDevice uses it to check the server dropped this device.
     */
    private var deviceId = ""

    /**
     * setup runs with the server routes as receiver, so a test's block can touch approvals,
     * history or account directly; it runs after the clearing and the linking but before the
     * activity is built, so the activity's first loads see that data.
     */
    private fun launch(linked: Boolean = true, locked: Boolean = false, setup: DeviceRoutes.() -> Unit = {}) {
        keystore.AndroidKeyStore.install()
        // The lists are cleared under the server's lock, as the server may be answering calls left
        // from an earlier test while this one starts.
        synchronized(server) {
            server.approvals.clear()
            server.history.clear()
            server.sessions.clear()
            server.qrSignins.clear()
        }
        // Linking runs blocking on the app's container and keeps the new device id for later
        // checks.
        if (linked) deviceId = runBlocking { linkAccount(app.container) }.deviceId
        // apply() updates the in-memory preferences at once, so the activity built next reads the
        // lock flag already set; only the QR test passes locked = true.
        app.container.settings.prefs.edit().putBoolean("app_lock", locked).apply()
        server.setup()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** The activity ends with its test, so its main screen's approvals poll doesn't run on into the next test. */
    @After
    fun finish() {
        controller.destroy()
    }

    /**
     * Walks the view tree one level at a time from the decor view: each step maps the level's
     * views to their children, and an empty level becomes null through ifEmpty, which ends
     * generateSequence; the first o1.f0_2 in that breadth-first order is the screen, and first()
     * throws if there is none.
     */
    private fun screen(): o1.f0_2 = generateSequence(listOf(activity.window.decorView)) { views ->
        views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
    }.flatten().filterIsInstance<o1.f0_2>().first()

    /** Lets the app's calls to the server come back, answering any biometric prompt with the sensor. */
    private fun idle() = repeat(20) {
        ShadowLooper.idleMainLooper()
        // A prompt raised by the last looper run is passed at once, so flows that ask for
        // biometrics go on without a separate step.
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Twenty rounds of 100 ms give each idle() about two seconds of real time for the server
        // calls to come back.
        Thread.sleep(100)
        screen().flush()
    }

    /** Idles on while the app's calls take longer than one [idle] on a busy machine; fails naming [what] it waited for. */
    private fun idleUntil(what: String, done: () -> Boolean) {
        // The condition is checked before each idle(), so up to 20 idle() calls of 20 rounds,
        // about 40 s of sleep in all, pass before the AssertionError.
        for (i in 0 until 20) if (done()) return else idle()
        throw AssertionError("timed out waiting for $what")
    }

    /** Clicks the text once it is shown and enabled (it may come with an answer of the server's), then lets the app work. */
    private fun click(text: String) {
        idleUntil("$text to click") { screen().clickable(text) != null }
        screen().click(text)
        idle()
    }

    /**
     * True when find() returns any view for the text; tests use it negated to check a text is
     * gone.
     */
    private fun shown(text: String) = screen().find(text) != null

    @Test
    fun activityLogFiltersTheHistory() {
        launch {
            // Two entries of different kinds and results, one success and one failure, so each
            // filter below keeps a different subset.
            history.add(JSONObject().put("type", "mfa_enroll").put("result", "success").put("time", "2026-01-01T10:00:00Z"))
            history.add(JSONObject().put("type", "sign_in_password").put("result", "failure").put("time", "2026-01-02T10:00:00Z"))
        }
        click("Activity")
        idleUntil("the server's history") { shown("Two-step sign-in set up") && shown("Password sign-in failed") }
        // Security keeps the enrolment and hides the failed password sign-in; Sign-ins matches
        // neither entry, so its empty text shows until Show all restores both.
        click("Security")
        assert(shown("Two-step sign-in set up") && !shown("Password sign-in failed"))
        click("Sign-ins")
        assert(shown("No matching activity") && !shown("Two-step sign-in set up"))
        click("Show all")
        assert(shown("Two-step sign-in set up") && shown("Password sign-in failed"))
        // Added after the page loaded, this entry shows only once Refresh from the More menu
        // fetches the history again.
        synchronized(server) { server.history.add(JSONObject().put("type", "session_revoke").put("result", "success").put("time", "2026-01-03T10:00:00Z")) }
        click("More")
        click("Refresh")
        idleUntil("the refreshed history") { shown("Session signed out") }
    }

    @Test
    fun approvalPromptAnswersOnTheServerAndTheLogShowsIt() {
        var approval = arrayOf<String>()
        // newApproval returns the approval's id at index 0, the key into server.approvals, and at
        // index 1 the number the user has to type.
        launch { approval = newApproval("signin") }
        idleUntil("the approval's prompt") { shown("New sign-in request") }
        // Each character of the number is clicked as its own key, so a number 42 clicks 4 and then
        // 2.
        approval[1].forEach { click(it.toString()) }
        click("Approve")
        idleUntil("the approved result") { shown("Sign-in approved") }
        assertEquals("approved", server.approvals[approval[0]]!!.getString("status"))
        click("Continue")
        // The second approval is created after the first is decided, and loadApprovals(true)
        // fetches it at once instead of waiting for the main screen's poll.
        val denied = server.newApproval("signin")[0]
        runBlocking { activity.getMainViewModel().loadApprovals(true) }
        idle()
        click("Deny")
        idleUntil("the denied result") { shown("Sign-in request denied") }
        assertEquals("denied", server.approvals[denied]!!.getString("status"))
        click("Continue")
        click("Activity")
        click("Sign-ins")
        // The Sign-ins filter must list the approval and hide the denial, which only Failures
        // shows.
        idleUntil("the server's history") { shown("Sign-in approved") && !shown("Sign-in request denied") && !shown("Account activity") }
        click("Failures")
        assert(shown("Sign-in request denied") && !shown("Sign-in approved"))
    }

    @Test
    fun sessionsPageSignsOutEverywhere() {
        var approval = arrayOf<String>()
        launch { approval = newApproval("signin") }
        // There is no wait for the prompt here, as click() waits until each key is clickable.
        approval[1].forEach { click(it.toString()) }
        click("Approve")
        idleUntil("the approved result") { shown("Sign-in approved") }
        click("Continue")
        click("Settings")
        click("Sessions")
        idleUntil("the server's sessions") { shown("Firefox · Linux") }
        click("Sign out everywhere")
        idleUntil("the sessions signed out") { !shown("Firefox · Linux") }
        // Sign out everywhere must empty the server's sessions list, not only the page.
        assert(server.sessions.isEmpty())
    }

    @Test
    fun qrSigninPromptApprovesOnTheServer() {
        var qr = arrayOf<String>()
        // The app lock is on for this launch; idle() passes any biometric prompt the unlock
        // raises, and newQrSignin returns the QR text at index 0 and the number to type at index
        // 1.
        launch(locked = true) { qr = newQrSignin(DeviceRoutes.ORIGIN) }
        // The QR text goes in the camera.text system property before scanning, with the camera
        // permission granted through the shadow application, and is cleared at the end.
        System.setProperty("camera.text", qr[0])
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        click("Scan a QR code")
        idleUntil("the QR sign-in's number") { shown("Type the number shown on the sign-in page") }
        qr[1].forEach { click(it.toString()) }
        click("Approve")
        idleUntil("the approved result") { shown("Sign-in approved") }
        // launch() cleared qrSignins and this test added one, so the last entry is the sign-in
        // just approved.
        assertEquals("approved", server.qrSignins.values.last().getString("status"))
        System.clearProperty("camera.text")
    }

    @Test
    fun signInLinksThisPhone() {
        launch(linked = false)
        click("Sign in")
        assert(shown("Device"))
        click("Continue")
        idleUntil("the web sign-in to continue") { shown("Continue sign-in") }
        // The pending sign-in's id comes from the app's signin preferences; server.webSignin turns
        // it into the return link, and onNewIntent delivers it as a browser hand-back would.
        val pending = app.container.signinStore.prefs.getString("id", null)!!
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.webSignin(pending))))
        idleUntil("the linked screen") { shown("Device linked") }
        assertNotNull(app.container.accountStore.loadAccounts().selectedOrFirst())
    }

    @Test
    fun twoStepSetUpFromTheLinkedScreenShowsBackupCodesAndTheCode() {
        // The account starts without two-step sign-in, so the linked screen offers to set it up.
        launch(linked = false) { account.put("mfa_enrolled", false) }
        click("Sign in")
        click("Continue")
        idleUntil("the web sign-in to continue") { shown("Continue sign-in") }
        activity.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(server.webSignin(app.container.signinStore.prefs.getString("id", null)!!))))
        click("Set up two-step sign-in")
        idleUntil("the backup codes") { activity.getMainViewModel().screen is BackupCodes }
        val codes = (activity.getMainViewModel().screen as BackupCodes).codes
        // Eight codes are expected; the first must show in groups of four (ABCDEFGH as ABCD EFGH),
        // and the server must now mark the account enrolled.
        assert(codes.size == 8 && shown((codes[0] as String).chunked(4).joinToString(" ")) && server.account.getBoolean("mfa_enrolled"))
        screen().toggle("I have saved these codes")
        click("Continue")
        click("Codes")
        // The key is the newest factor's, URL-safe Base64 decoded; code() rebuilds the tab's code
        // from it with 6 digits, 30-second steps and SHA-1, spaced in pairs as the tab shows it.
        val key = Base64.getUrlDecoder().decode(server.factors.values.last().getString("key"))
        fun code() = Components.spaceInPairs(TotpCodes.generateTotp(key, System.currentTimeMillis() / 1000, 6, 30, HmacAlgorithm.SHA1)).toString()
        // The tab's clock moves on to now; the second it shows lies between these two readings of the time.
        val before = code()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assert(shown(before) || shown(code()))
        // The code is filed under the server's issuer, with the account's address.
        val added = ((activity.getMainViewModel().sessionState as Open).items.last() as ItemRecord).account
        assertEquals("Acme" to server.account.getString("email"), added.issuer to added.account)
        // A proof that the device's approval key didn't make is refused, and the app says so.
        synchronized(server) { server.devices.values.last().let { it.put("public_key", it.getString("request_key")) } }
        // The setup command is opened on the view model directly, so it runs again after the key
        // swap above.
        activity.getMainViewModel().openCommand(ActionEleven)
        idleUntil("the refused set-up's notice") { shown("Something went wrong.") }
    }

    @Test
    fun settingsPagesAndRemovingThisDevice() {
        launch()
        click("Settings")
        click("Security")
        idleUntil("the device's state") { activity.getMainViewModel().deviceState != null }
        // Each switch is the last child of the row two levels above its label: Connection must be
        // on and vault trust off.
        assertEquals(true, screen().find("Connection")!!.parent.parent.children.last().checked)
        assertEquals(false, screen().find("Trusted for the vault")!!.parent.parent.children.last().checked)
        assertEquals(com.talbenia.auth.R.drawable.ic_arrow_back, screen().find("Back")!!.image)
        // back() and then idle() return to the Settings list before the next row is clicked.
        screen().back(); idle()
        click("Appearance")
        click("Dark")
        // The chosen theme is stored as its name under theme.
        assertEquals("DARK", app.container.settings.prefs.getString("theme", null))
        screen().back(); idle()
        click("Remove device")
        assert(shown("This can't be undone."))
        click("Remove")
        // Both the server's removal and the unlink notice must show before the account store is
        // checked for an empty selection.
        idleUntil("the device's removal") { deviceId !in server.devices && shown("user@acme.example was unlinked from this device.") }
        assertNull(app.container.accountStore.loadAccounts().selectedOrFirst())
    }
}
