/*
 * Turns click kinds into view-model calls that need the activity. It also unlinks the current
 * device in the view model's scope while the loading flag is held.
 */
package app.auth

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.signin.AuthViewModel
import app.signin.MessageLevel
import app.signin.Notice
import app.signin.cipherAuthentication
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import device.api.Failure
import device.api.Ok
import kotlinx.coroutines.launch

/** Click handlers of screens that hold the view model and the activity; kind picks which. */
class ActivityAction(private val vm: AuthViewModel, private val activity: MainActivity, private val kind: Int) : G4.Function0 {
    override fun a(): Any {
        when (kind) {
            0, 1 -> vm.startUnlock(activity)
            5 -> vm.openSecuritySettings(activity)
            6 -> removeDevice()
            7 -> vm.startCodeEntry()
            // Opens the system page for this package's permission to install unknown apps, naming
            // the package by its own name.
            8 -> activity.startActivity(Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + activity.packageName)))
            9 -> if (!vm.loading) {
                vm.setLoading(true)
                vm.viewModelScope.launch { cipherAuthentication(activity, vm) }
            }
        }
        return Unit
    }

    private fun removeDevice() {
        // With no current account there is nothing to unlink. The account is read once, so
        // switching accounts during the call doesn't change which device is removed.
        val account = vm.currentAccount ?: return
        if (vm.loading) return
        vm.setLoading(true)
        vm.viewModelScope.launch {
            try {
                when (val result = vm.container.api.unlinkDevice(account.origin, account.deviceId)) {
                    is Ok -> vm.removeAccount(account, Notice(R.string.account_unlinked, MessageLevel.SUCCESS, account.account))
                    is Failure -> vm.handleError(result.error, false, account)
                }
            } finally {
                // Runs after success, failure or a thrown error, so this call always clears the
                // loading flag it set.
                vm.setLoading(false)
            }
        }
    }
}
