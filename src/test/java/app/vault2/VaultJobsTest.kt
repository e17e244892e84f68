/*
 * Runs the vault's jobs inside the app's own view model. Setup links a fresh keystore slot to the
 * vault accounts origin through AttestationCoroutine and the device server's confirmLink, then
 * creates a vault with a passphrase. Each test starts a job, passes its biometric prompt, and
 * polls with waitFor, which idles the main looper. Results are read from the unlock tokens the
 * server granted this device, from its events, and from the vault's screen state. openVault
 * finishes an unlock by hand so the list, copy, lock and crash paths can run on an open session.
 */
package app.vault2

import android.content.ClipDescription
import android.content.ClipboardManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.os.Looper
import androidx.lifecycle.viewModelScope
import auth.signin.LinkMessage
import app.accounts.LinkInfo
import app.keystore.keystoreAlias
import app.manifest.Counter
import app.manifest.ListEntry
import app.manifest.OptionItem
import app.manifest.SignerKeys
import app.manifest.VaultCrypto
import app.manifest.VaultOrg
import app.manifest.VaultSnapshot
import app.session.UnlockedSession
import app.signin.AttestationCoroutine
import app.signin.LinkCode
import app.totp.TotpStore
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSystemClock
import server.StandInServer
import server.VaultRoutes

/** The vault's jobs, through the vault session of the app MainActivity starts, against the stand-in server; each runs until Crypto.kt's blank literals stop it. */
@RunWith(RobolectricTestRunner::class)
class VaultJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A random 16-hex-digit slot for each test, so keystore aliases and stored files do not
     * collide.
     */
    private val slot = "%016x".format(java.util.Random().nextLong())
    private lateinit var server: VaultRoutes
    private lateinit var activity: MainActivity
    private lateinit var link: LinkInfo
    private lateinit var vault: VaultSession
    private fun message() = activity.getMainViewModel().messageState.value

    @Before
    fun setUp() {
        keystore.AndroidKeyStore.install()
        val servers = StandInServer.start()
        server = servers.vault
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BIOMETRIC_STRONG)
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.getMainViewModel()
        vault = vm.vault
        // The phone is linked to the vault's accounts origin, as the scanner's link QR starts it; the web user types the code.
        val origin = "https://" + StandInServer.HOSTS[2]
        val (ticket, secret) = servers.device.newLinkTicket(origin).removePrefix("inko-link:v1:").substringBefore('@').split('.')
        vm.pendingLinkSlot = slot
        // Starts the linking coroutine in the view model's scope; it shows a biometric prompt
        // before the link code appears.
        Q4.z.q(vm.viewModelScope, null, null, AttestationCoroutine(vm, activity, slot, LinkMessage(ticket, secret, origin), "Test phone", null), 3)
        approvePrompt()
        waitFor { vm.screen is LinkCode }
        assertTrue(servers.device.confirmLink((vm.screen as LinkCode).code))
        waitFor { vm.accounts.findBySlot(slot) != null }
        link = vm.accounts.findBySlot(slot)!!
        server.create("correct horse battery")
        // Tests begin with the vault idle, with no start-up job still running.
        waitFor { !vault.isBusy }
    }

    /** Unlocks the server granted to this phone (read under the lock its routes hold, as the app's calls may be changing them). */
    private fun opened() = synchronized(StandInServer.start().device) { server.tokens.values.count { it.getString("device") == link.deviceId } }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!what()) {
            // Fails inside the loop once 30 seconds have passed, reporting the current message and
            // screen state.
            assertTrue("timed out: ${message()} ${vault.screenState}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Passes the biometric prompt the job shows, then waits until the vault is no longer busy. */
    private fun approvePrompt() {
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        waitFor { !::vault.isInitialized || !vault.isBusy }
    }

    private fun passphraseForm(): PassphraseState {
        vault.refreshTenants()
        waitFor { vault.screenState is PassphraseState }
        return vault.screenState as PassphraseState
    }

    private fun unlockWith(passphrase: String) {
        val form = passphraseForm()
        // The org is read from keyBuffer.secondary once the form is showing.
        val org = vault.keyBuffer.secondary as VaultOrg
        // Set before launching because approvePrompt waits for it to clear; without it the wait
        // could end before the job runs.
        vault.isBusy = true
        Q4.z.q(vault.scope, null, null, VaultUnlockCoroutine(org, vault, link, form, passphrase.toCharArray(), vault.guard.mark(slot), link.deviceId, activity, null), 3)
    }

    /**
     * An open vault as an unlock would leave it: the passphrase unlock runs (and stops at the user key); the session
     * gets the unlock token the server granted, and stand-in keys, since the real ones cannot be unwrapped.
     */
    private fun openVault(): UnlockedSession {
        unlockWith("correct horse battery")
        approvePrompt()
        val org = vault.keyBuffer.secondary as VaultOrg
        // The last token granted to this device is the one the unlock just obtained.
        val token = server.tokens.entries.last { it.value.getString("device") == link.deviceId }.key
        val keys = SignerKeys(org.tenantId, org.userId, "Test User", ByteArray(32), null, null, "stand-in", null)
        return UnlockedSession(link, VaultRoutes.ORIGIN, org.tenantId, token, keys, Counter(0)).also { vault.completeUnlock(it) }
    }

    /**
     * An entry for the given item in server.vault, with the same type, title and username the
     * tests pass to addItem.
     */
    private fun item(id: String) = ListEntry(id, server.vault, null, "login", 1, ByteArray(32), "Mail",
        linkedMapOf("username" to "ann@company.example"), listOf())

    @Test
    fun passphraseUnlockIsApprovedAndStopsAtTheUserKey() {
        vault.fetchAccount(false)
        // Waits past the idle state so the account fetch has settled on its screen.
        waitFor { !vault.isBusy && vault.screenState !is ScreenStateIdle }
        assertEquals(IntroState(null), vault.screenState)
        unlockWith("wrong horse")
        approvePrompt()
        // A wrong passphrase leaves the form with an error, and the server grants no unlock.
        assertEquals(2131821159, (vault.screenState as PassphraseState).error)
        assertEquals(0, opened())
        unlockWith("correct horse battery")
        approvePrompt()
        // The right passphrase earns a token from the server, yet the job still ends with
        // login_unlock_failed and no session.
        assertEquals(1, opened())
        assertEquals(R.string.login_unlock_failed, (vault.screenState as PassphraseState).error)
        assertNull(vault.currentSession)
    }

    @Test
    fun quickUnlockProvesTheSeedAndStopsAtTheUserKey() {
        passphraseForm()
        val org = vault.keyBuffer.secondary as VaultOrg
        val protector = java.util.UUID.randomUUID().toString()
        // Creates an AES Keystore key under this slot's and tenant's alias before the seed is
        // sealed with seedStore's key.
        KeyGenerator.getInstance("AES", "AndroidKeyStore").apply { init(TotpStore.createKeySpec(keystoreAlias(slot, org.tenantId), false)) }.generateKey()
        val seed = ByteArray(32).also { VaultCrypto.random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, vault.seedStore.encryptionKey(slot, org.tenantId))
            // The derived device seed is bound as AAD, so the sealed seed opens only with the same
            // tenant, user, device and protector.
            updateAAD(VaultCrypto.deriveDeviceSeed(org.tenantId, org.userId, link.deviceId, protector))
        }
        val sealed = cipher.doFinal(seed)
        // Stores user, protector, IV and sealed seed as Base64 in the file store, so fetchAccount
        // finds a stored seed and shows the locked state.
        vault.store.writeMap(slot, org.tenantId, linkedMapOf("user" to org.userId, "protector" to protector,
            "iv" to VaultFileStore.ENCODER.encodeToString(cipher.iv), "seed" to VaultFileStore.ENCODER.encodeToString(sealed)))
        val bundle = VaultCrypto.shared.deriveDeviceBundle(seed, org.tenantId, org.userId, link.deviceId, protector)
        // The server keeps the bundle's bytes and label for this protector, and the quick unlock
        // must prove that label.
        server.protect(link.deviceId, protector, bundle.bytes, bundle.label)
        vault.fetchAccount(false)
        waitFor { !vault.isBusy && vault.screenState is LockedState }
        vault.onBiometricPrompt(activity)
        approvePrompt()
        assertEquals(1, opened())
        // The proof passes and a token is granted, but the unlock fails later.
        assertEquals(LockedState(R.string.login_unlock_failed), vault.screenState)
        // Changing the server's label makes the proof fail; the app then drops the stored seed and
        // returns to the intro.
        server.protect(link.deviceId, protector, bundle.bytes, "another proof")
        vault.onBiometricPrompt(activity)
        approvePrompt()
        assertEquals(IntroState(2131821219), vault.screenState)
        assertNull(vault.storedSeedId(link))
    }

    @Test
    fun listAndFilterStopAtTheManifests() {
        server.addItem("login", "Mail", JSONObject().put("username", "ann@company.example"), JSONObject().put("fields", JSONObject().put("password", "pw")))
        openVault()
        waitFor { vault.vaultSnapshot != null && !vault.isBusy }
        val snapshot = vault.vaultSnapshot!!
        assertEquals(UnlockingState.INSTANCE, vault.screenState)
        // The listed item's manifest is rejected, giving one rejected option and node and no rows.
        assertEquals("manifest_rejected", (snapshot.keyEntries.single() as OptionItem).reason)
        assertEquals("(security.manifest_rejected, ${server.vault})", snapshot.nodes.single().toString())
        assertTrue(snapshot.rows.isEmpty())
        (VaultActionRunner(vault, 9) as () -> Unit)()
        assertEquals(VaultFilter(null, null, true), vault.formState)
        (VaultActionRunner(vault, 8) as () -> Unit)()
        assertEquals(VaultFilter(null, null, false), vault.formState)
    }

    @Test
    fun openAndCopyGoThroughTheServerAndTheClipboardGuard() {
        val id = server.addItem("login", "Mail", JSONObject().put("username", "ann@company.example"), JSONObject().put("fields", JSONObject().put("password", "pw")))
        val session = openVault()
        waitFor { vault.vaultSnapshot != null && !vault.isBusy }
        // Replaces the snapshot with one that holds only the entry built by item, keeping the
        // root.
        vault.vaultSnapshot = VaultSnapshot(listOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>(item(id)), setOf<Any>(), 0, vault.vaultSnapshot!!.root, arrayListOf<Any>(), 0)
        // Reveal ends with a message and leaves nothing in the session cache.
        runBlocking { RevealItemCoroutine(vault, session, id, "username", null).run() }
        assertEquals(2131821199, message()!!.text)
        assertNull(vault.sessionCache.value)
        // copyField acts on the item named by currentToken.
        vault.currentToken = id
        vault.copyField("username", "Username")
        waitFor { message()?.text == 2131821142 }
        // The copy is reported to the server as an item.copied event carrying the field name.
        assertEquals("item.copied username", server.events.last().let { it.getString("event") + " " + it.getString("field") })
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        assertEquals("ann@company.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(clipboard.primaryClip!!.description.extras.getBoolean(ClipDescription.EXTRA_IS_SENSITIVE))
        // Moves the clock 31 seconds and idles the looper so the guard's delayed clear runs.
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(31))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(clipboard.primaryClip)
        val events = server.events.size
        // The password copy sends no event and leaves the clipboard empty.
        runBlocking { vault.CopyPasswordToClipboard(session, item(id), id, "Mail") }
        assertEquals(events, server.events.size)
        assertNull(clipboard.primaryClip)
    }

    @Test
    fun lockAndCrashWipeDropTheSession() {
        val session = openVault()
        waitFor { vault.vaultSnapshot != null && !vault.isBusy }
        // Filled with 7 so the all-zero check after lock shows that the key was wiped.
        session.keys.wrappedKey.fill(7)
        vault.lock()
        // Locking ends the server's unlock for this device.
        waitFor { opened() == 0 }
        assertNull(vault.currentSession)
        assertEquals(IntroState(null), vault.screenState)
        assertTrue(session.keys.wrappedKey.all { it == 0.toByte() })
        val next = openVault()
        waitFor { vault.vaultSnapshot != null && !vault.isBusy }
        next.keys.wrappedKey.fill(7)
        var handed: Throwable? = null
        // The crash handler drops the session and wipes its keys, then passes the exception on to
        // the handler it wraps.
        VaultCrashHandler { _, e -> handed = e }.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
        assertNull(vault.currentSession)
        assertTrue(next.keys.wrappedKey.all { it == 0.toByte() })
        assertEquals("crash", handed!!.message)
    }
}
