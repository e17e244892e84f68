package com.talbenia.auth.core.push

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.signin.Approve
import com.google.firebase.messaging.FirebaseMessagingService
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.linkAccount

/** Push through FcmService as Firebase hands it messages and tokens, with the app in front or behind, and the notification's tap. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val app = RuntimeEnvironment.getApplication() as AuthApp
    private val server = StandInServer.start().device
    private val service = Robolectric.buildService(FcmService::class.java).create().get()
    /**
     * Reads the posted notifications afresh on each access.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private lateinit var device: String

    @Before
    fun setUp() = runBlocking<Unit> {
        keystore.AndroidKeyStore.install()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        device = linkAccount(app.container).deviceId
    }

    /** The shared server keeps no approval of these waiting (DeviceApiTest lists them all). */
    @After
    fun end() = synchronized(server) { server.approvals.clear() }

    /**
     * Hands the service a bare message intent, as Firebase would deliver one.
     */
    private fun push() = service.handleIntent(Intent(FirebaseMessagingService.ACTION_MESSAGE))

    /** Runs the main looper until the condition holds (the app's requests go to the stand-in server on other threads). */
    private fun until(condition: () -> Boolean) {
        // Gives up after 10 seconds, and the final assert then fails with the condition still
        // false.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun pendingApprovalPostsNothingWhileTheAppIsInFront() {
        // setup leaves the activity resumed, so the app is in front.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        server.newApproval("signin")
        push()
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun pendingApprovalIsNotifiedBehindAndItsTapOpensIt() {
        // Paused and stopped, the app is behind when the push arrives.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        server.newApproval("signin")
        push()
        // single() also requires that exactly one notification was posted.
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        activity.newIntent(tap).start().resume()
        // The screen changes only after requests finish on other threads, so it is polled.
        until { activity.get().getMainViewModel().screen is Approve }
    }

    @Test
    fun newTokenIsRegisteredWithTheServer() {
        service.handleIntent(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "token-2"))
        // The token is stored as push_token in the linked device's record on the server.
        assertEquals("token-2", server.devices.getValue(device).getString("push_token"))
    }
}
