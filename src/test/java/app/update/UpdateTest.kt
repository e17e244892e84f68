package app.update

import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import app.signin.Available
import app.signin.Failed
import app.signin.FailureReason
import app.signin.Installing
import app.signin.Ready
import app.signin.UpToDate
import com.talbenia.auth.AuthApp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.linkAccount

/** The in-app update through the container's part, against the stand-in server and Robolectric's package installer. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private val app = RuntimeEnvironment.getApplication() as AuthApp
    private val server = StandInServer.start().update
    private val update by lazy { app.container.update }

    @Before
    fun setUp() = runBlocking {
        keystore.AndroidKeyStore.install()
        val account = linkAccount(app.container)
        server.publish()
        coroutineScope { update.check(this, account) }
    }

    @Test
    fun newerVersionIsDownloadedVerifiedAndInstalled() = runBlocking {
        assertEquals(7, (update.state.value as Available).info.versionCode)
        coroutineScope { update.download(this) }
        val ready = update.state.value as Ready
        assertEquals(ready.info.sizeBytes, ready.file.length())
        coroutineScope { update.install(this) }
        assertEquals(Installing(ready.info, ready.file), update.state.value)
        val committed = shadowOf(app).broadcastIntents.single { it.action == "com.example.auth.action.INSTALL_STATUS" }
        app.sendBroadcast(Intent(committed).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UpToDate, update.state.value)
    }

    @Test
    fun damagedOrCutDownloadIsRefused() = runBlocking {
        val info = (update.state.value as Available).info
        for (bytes in listOf(ByteArray(info.sizeBytes.toInt()), ByteArray(1000))) {
            server.serve(bytes)
            coroutineScope { update.download(this) }
            assertEquals(Failed(FailureReason.VERIFY, info), update.state.value)
            assertFalse(update.tempFile!!.exists())
        }
    }
}
