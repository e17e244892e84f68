package app.auth.ui2

import androidx.lifecycle.viewModelScope
import app.signin.AuthViewModel
import app.signin.ItemRecord
import app.signin.authenticateSecrets
import com.talbenia.auth.MainActivity
import kotlinx.coroutines.launch

/** Seals the OTP accounts anew under a biometric prompt (the add and the remove handlers' list), or wipes them when none are left. */
fun AuthViewModel.startBiometricApproval(activity: MainActivity, entries: List<*>, titleRes: Int) {
    if (loading) return
    setLoading(true)
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        authenticateSecrets(this@startBiometricApproval, ArrayList(entries as List<ItemRecord>), activity, titleRes)
    }
}
