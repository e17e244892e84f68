package app.auth

import app.signin.AuthViewModel
import com.talbenia.auth.MainActivity

// Once the app is unlocked and resumed, the intent the activity still holds is handled.
suspend fun DeviceUnlockJob(activity: MainActivity, viewModel: AuthViewModel) {
    if (!viewModel.locked) activity.handleIntent(activity.intent)
}
