package app.signin

import android.app.Application
import android.content.Context
import app.accounts.AccountStore
import app.accounts.LinkInfo
import app.accounts.PendingSignin
import app.core.Settings
import app.manifest.VaultCrypto
import app.totp.CodeStore
import app.totp.TotpStore
import app.vault2.VaultClient
import app.vault2.VaultFileStore
import biometric.KeyManager
import device.api.DeviceApi
import device.api.DeviceApiClient
import device.api.DeviceSession
import flow.FlowController
import java.io.File
import push.ApprovalRepository
import push.PushRegistration
import support.CacheEntry

/** The app's one container (AppContainer): the stores, keys and API client that the view model, the activity and the services read. */
class AppServices(app: Application) {
    @JvmField val accountStore = AccountStore(app)
    @JvmField val settings = Settings(app)
    @JvmField val signinStore = SigninStore(app)
    @JvmField val keys = KeyManager(app)
    @JvmField val api = DeviceApi(DeviceApiClient(keys, "Authenticator/0.6.0", DeviceInfoLookup { accountStore.loadAccounts().findByDeviceId(it)?.slot }))
    @JvmField val backup = BackupFile(File(app.filesDir, "accounts.backup"))
    @JvmField val backgroundSync = BackgroundSync(settings, api)
    @JvmField val transfer = FlowController()
    @JvmField val sessions = Sessions(settings)
    @JvmField val pushRegistration = PushRegistration(app, accountStore, api)
    @JvmField val approvalRepository = ApprovalRepository(accountStore, api)
    @JvmField val update = CacheEntry(app, api, "Authenticator/0.6.0")
    @JvmField val appContext = AppContext(app)
    @JvmField val totpStore = CodeStore(keys, File(app.filesDir, "totp.bin"))
    @JvmField val vaultKeys = TotpStore(app, 0, null)
    @JvmField val vaultCrypto = VaultCrypto
    @JvmField val vaultCache = VaultFileStore(File(app.filesDir, "vault"))
    @JvmField val vaultApi = VaultClient(keys, "Authenticator/0.6.0", DeviceInfoLookup { accountStore.loadAccounts().findByDeviceId(it)?.slot })
}

/** The application, as the update screen reads it. */
class AppContext(@JvmField val value: Application)

/** Where an account backup is kept. */
class BackupFile(@JvmField val file: File)

/** Refreshing every linked account, when the setting is on. */
class BackgroundSync(private val settings: Settings, private val api: DeviceApi) {
    fun enabled() = settings.prefs.getBoolean("background_sync", false)

    suspend fun sync(entries: List<LinkInfo>) {
        for (account in entries) api.fetchDeviceState(account.origin, account.deviceId)
    }
}

/** The web sessions kept per account slot. */
class Sessions(@JvmField val settings: Settings) {
    @JvmField val cache = HashMap<String, List<DeviceSession>>()
}

/** The web sign-in waiting for its return link. */
class SigninStore(app: Application) {
    @JvmField val prefs = app.getSharedPreferences("signin", Context.MODE_PRIVATE)

    fun save(pending: PendingSignin) {
        prefs.edit().putString("id", pending.id).putString("origin", pending.origin).putString("device_name", pending.deviceName)
            .putLong("expires_at", pending.expiresAtEpochMs).putString("slot", pending.slot).apply()
    }
}
