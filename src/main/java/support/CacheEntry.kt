/*
 * Runs the in-app update as a state machine held in state. check goes to Checking, and offer then
 * picks Available or UpToDate. download goes to Downloading, then to Ready, Failed or Paused.
 * install goes to Installing, and installed ends in UpToDate or Failed. Each method first reads
 * state and returns early when the current step doesn't fit. The work runs in coroutines launched
 * on the caller's scope, with blocking parts moved to Dispatchers.IO.
 */
package support

import android.app.Application
import android.content.pm.PackageInstaller
import androidx.compose.runtime.mutableStateOf
import app.accounts.LinkInfo
import app.signin.Available
import app.signin.Checking
import app.signin.Downloading
import app.signin.Failed
import app.signin.FailureReason
import app.signin.Idle
import app.signin.InstallEvent
import app.signin.Installing
import app.signin.Paused
import app.signin.Ready
import app.signin.UpToDate
import app.update.ApkDownloader
import app.update.ApkInstaller
import app.update.DownloadState
import app.update.InsufficientStorage
import app.update.ReadyState
import app.update.UpdateInfo
import app.update.VerificationFailed
import device.api.DeviceApi
import device.api.Ok
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request
import progress.ProgressCallback

/**
 * The in-app update, the container's part: asks the account's server for a newer version, downloads it into the cache
 * (ApkDownloader), installs it through a PackageInstaller session (ApkInstaller) and keeps the update screen's state.
 * R8 merged okhttp's Request.Builder under the same name: `CacheEntry(kind)` is one.
 */
class CacheEntry(@JvmField val application: Application?, private val api: DeviceApi?, @JvmField val userAgent: String?) :
    Request.Builder() {
    /**
     * kind is ignored. application, api and userAgent are null, so cacheDir, tempFile and client
     * are null as well.
     */
    constructor(kind: Int) : this(null, null, null)

    @JvmField val cacheDir = application?.let { File(it.cacheDir, "update") }
    /**
     * The download always lands at <cacheDir>/update/auth.apk, so each new download overwrites the
     * last.
     */
    @JvmField val tempFile = cacheDir?.let { File(it, "auth.apk") }
    @JvmField val client = application?.let { Z4.q_2(Z4.p_2()) }
    @JvmField val state = mutableStateOf<InstallEvent>(Idle)
    /**
     * The job is kept so cancel can stop a running download.
     */
    private var download: Job? = null

    fun reset() {
        // The return value of delete is ignored, so a missing file is not an error.
        tempFile!!.delete()
    }

    fun check(scope: CoroutineScope, account: LinkInfo?) {
        // A null account returns without touching state.
        account ?: return
        state.value = Checking
        scope.launch {
            // Any non-Ok result gives Failed with null info, which download can't retry from.
            when (val result = api!!.fetchDeviceState(account.origin, account.deviceId)) {
                is Ok -> offer(result.value.appUpdate)
                else -> state.value = Failed(FailureReason.NETWORK, null)
            }
        }
    }

    /** The version the account's server offers (its device state's app_update): Available when newer than this app. */
    fun offer(info: UpdateInfo?) {
        val current = state.value
        // Results that arrive during Downloading, Ready, Installing, Failed or Paused are dropped,
        // so a late check can't undo a download in progress.
        if (current != Idle && current != Checking && current != UpToDate && current !is Available) return
        val installed = application!!.packageManager.getPackageInfo(application.packageName, 0).longVersionCode
        // With version 41 installed, an offer of 42 gives Available. An offer of 41, or a null
        // offer, gives UpToDate.
        state.value = info?.takeIf { it.versionCode > installed }?.let { Available(it) } ?: UpToDate
    }

    @Suppress("UNCHECKED_CAST")
    fun download(scope: CoroutineScope) {
        // Paused, and Failed with null info, yield no info, so download returns at once from them.
        val info = when (val current = state.value) {
            is Available -> current.info
            is Failed -> current.info
            else -> null
        } ?: return
        state.value = Downloading(0, info)
        val progress = object : ProgressCallback {
            override fun invoke(p1: Any?): Any? {
                // Every progress callback replaces state with a new Downloading that carries the
                // same info.
                state.value = Downloading(p1 as Long, info)
                return Unit
            }
        }
        download = scope.launch {
            try {
                val block = ApkDownloader(this@CacheEntry, info, progress, null) as suspend CoroutineScope.() -> DownloadState
                state.value = when (val result = withContext(Dispatchers.IO, block)) {
                    is ReadyState -> Ready(info, result.file)
                    InsufficientStorage -> Failed(FailureReason.NO_SPACE, info)
                    VerificationFailed -> Failed(FailureReason.VERIFY, info)
                    else -> Failed(FailureReason.NETWORK, info)
                }
            } catch (e: CancellationException) {
                // On cancellation the partial file is deleted and the state becomes Paused. The
                // exception is rethrown so the coroutine still ends as cancelled.
                reset()
                state.value = Paused
                throw e
            }
        }
    }

    fun cancel() {
        // Does nothing before the first download, since the job is still null.
        download?.cancel()
    }

    @Suppress("UNCHECKED_CAST")
    fun install(scope: CoroutineScope) {
        // Only a Ready state can start an install.
        val ready = state.value as? Ready ?: return
        state.value = Installing(ready.info, ready.file)
        scope.launch {
            // A null result gives Failed(INSTALL). Any other result leaves Installing in place
            // until installed reports the status.
            val block = ApkInstaller(this@CacheEntry, ready.info, ready.file, null) as suspend CoroutineScope.() -> Int?
            if (withContext(Dispatchers.IO, block) == null) state.value = Failed(FailureReason.INSTALL, ready.info)
        }
    }

    /** The installer's answer, handed on by InstallStatusReceiver. */
    fun installed(status: Int) {
        // info is null when the answer arrives while state is not Installing.
        val info = (state.value as? Installing)?.info
        state.value = when (status) {
            // On success the downloaded file is deleted and the state returns to UpToDate.
            PackageInstaller.STATUS_SUCCESS -> UpToDate.also { reset() }
            PackageInstaller.STATUS_FAILURE_ABORTED -> Failed(FailureReason.CANCELLED, info)
            PackageInstaller.STATUS_FAILURE_CONFLICT -> Failed(FailureReason.SIGNATURE, info)
            PackageInstaller.STATUS_FAILURE_INVALID -> Failed(FailureReason.DAMAGED, info)
            // Statuses not matched above, such as STATUS_FAILURE_BLOCKED or
            // STATUS_FAILURE_INCOMPATIBLE, all end as Failed(INSTALL).
            PackageInstaller.STATUS_FAILURE_STORAGE -> Failed(FailureReason.NO_SPACE, info)
            else -> Failed(FailureReason.INSTALL, info)
        }
    }
}
