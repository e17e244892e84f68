package app.signin

import android.app.Application
import android.content.Context
import app.accounts.AccountStore
import app.accounts.PendingSignin
import app.core.Settings
import biometric.KeyManager
import device.api.DeviceApi
import device.api.DeviceApi2

/** The app's one container (AppContainer): the stores, keys and API client that the view model, the activity and the services read. */
class AppServices(app: Application) {
    @JvmField val accountStore = AccountStore(app)
    @JvmField val settings = Settings(app)
    @JvmField val signinStore = SigninStore(app)
    @JvmField val keys = KeyManager(app)
    @JvmField val api = DeviceApi(DeviceApi2(keys, "Authenticator/0.6.0", DeviceInfoLookup { accountStore.loadAccounts().findByDeviceId(it)?.slot }))
}

/** The web sign-in waiting for its return link. */
class SigninStore(app: Application) {
    @JvmField val prefs = app.getSharedPreferences("signin", Context.MODE_PRIVATE)

    fun save(pending: PendingSignin) {
        prefs.edit().putString("id", pending.id).putString("origin", pending.origin).putString("device_name", pending.deviceName)
            .putLong("expires_at", pending.expiresAtEpochMs).putString("slot", pending.slot).apply()
    }
}
