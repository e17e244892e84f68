package push

import android.app.Application
import android.content.Context
import android.content.Intent
import app.accounts.AccountStore
import app.accounts.LinkInfo
import auth.signin.SigninType
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import device.api.DeviceApi
import device.api.Ok
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** This install's push token at each linked account's server, and the approvals a push wakes the app for. */
class PushRegistration(private val app: Application, private val accounts: AccountStore, private val api: DeviceApi) {
    suspend fun register(context: Context) {
        notifyPermission(accounts.loadAccounts().entries, true)
    }

    suspend fun notifyPermission(list: List<Any>, enabled: Boolean) {
        val token = withContext(Dispatchers.IO) { Tasks.await(FirebaseMessaging.getInstance().token) }
        for (account in list.filterIsInstance<LinkInfo>()) {
            if (enabled) api.registerPushToken(account.origin, account.deviceId, "fcm", token)
            else api.removePushToken(account.origin, account.deviceId)
        }
    }

    /** Whether this install receives pushes: a messaging service is declared for it. */
    fun isAvailable(): Boolean =
        app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).isNotEmpty()
}

/** The approvals waiting at the linked accounts' servers, as a push looks them up. */
class ApprovalRepository(private val accounts: AccountStore, private val api: DeviceApi) {
    /** The kinds of the approvals waiting at every linked account's server; null without accounts. */
    suspend fun pendingKinds(): List<SigninType>? {
        val entries = accounts.loadAccounts().entries
        if (entries.isEmpty()) return null
        return entries.flatMap { (api.listApprovals(it.origin, it.deviceId) as? Ok)?.value.orEmpty() }.map { it.kind }
    }
}
