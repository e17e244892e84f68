/*
 * Drives the in-app update through MainActivity on Robolectric. Setup publishes an update, links
 * an account, passes the unlock prompt and walks Settings, About and the version row until an
 * update is offered. Each test clicks through the screen and polls its text dump with until, which
 * idles the main looper while work finishes on other threads. Installation is seen through the
 * install-status broadcasts recorded by the application shadow. The test answers these with a
 * success status itself.
 */
package app.update

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import android.view.ViewGroup
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import server.StandInServer
import server.linkAccount

/** The in-app update from the start: the About page's update row, the update screen, the stand-in server's download, Robolectric's installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app = RuntimeEnvironment.getApplication() as AuthApp
    /**
     * Only the update routes of the started server are kept; publish and serve decide what it
     * hands out.
     */
    private val server = StandInServer.start().update
    private lateinit var screen: o1.f0_2

    @Before
    fun start() {
        keystore.AndroidKeyStore.install()
        server.publish()
        runBlocking { linkAccount(app.container) }
        // Makes the package manager report that the app may request installs, so the install path
        // can go on.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as o1.f0_2
        screen.click("Unlock")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Runs the work the successful authentication queued before the next click.
        shadowOf(Looper.getMainLooper()).idle()
        screen.click("Settings")
        screen.click("About")
        until("Version 0.7.0")
        screen.click("Version 0.7.0")
        until("Update available")
    }

    /** Runs the main looper until the condition holds (the download and the server's answers come on other threads). */
    private fun until(condition: () -> Boolean) {
        // Ten-second bound; once it passes, the final assertion fails with the screen dump as its
        // message.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(screen.dump(), condition())
    }

    /**
     * Matches the whole quoted text as the dump prints it, so a longer text that merely contains
     * it does not count.
     */
    private fun until(text: String) = until { screen.dump().contains("\"$text\"") }

    private fun committed() = shadowOf(app).broadcastIntents.filter { it.action == "com.example.auth.action.INSTALL_STATUS" }

    @Test
    fun newerVersionIsDownloadedVerifiedAndInstalled() {
        screen.click("Download")
        until("Update downloaded")
        // The full 300 000 bytes must be in the temporary file before Install is offered.
        assertEquals(300_000L, app.container.update.tempFile!!.length())
        screen.click("Install")
        until { committed().isNotEmpty() }
        assertTrue(screen.dump().contains("\"Installing…\""))
        // The app learns the outcome only from this replayed intent carrying STATUS_SUCCESS;
        // single() also requires exactly one commit.
        app.sendBroadcast(Intent(committed().single()).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        until("You're up to date")
    }

    @Test
    fun damagedOrCutDownloadIsRefused() {
        // A full-size body of wrong content and a short one both have to fail verification.
        for (bytes in listOf(ByteArray(300_000), ByteArray(1000))) {
            server.serve(bytes)
            screen.click("Download")
            until(app.getString(R.string.update_error_verify))
            // A refused download must neither offer Install nor leave its temporary file behind.
            assertFalse(screen.dump().contains("\"Install\"") || app.container.update.tempFile!!.exists())
            // Checking again returns to the offer, so the next body starts from the same state.
            screen.click("Check for updates")
            until("Update available")
        }
    }
}
