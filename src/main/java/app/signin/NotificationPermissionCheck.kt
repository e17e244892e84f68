/*
 * Reads whether notifications are enabled for the application and reports that flag, with the
 * given list, to the push registration component.
 */
package app.signin

import android.app.Application
import androidx.core.app.NotificationManagerCompat

internal suspend fun notificationPermissionCheck(viewModel: AuthViewModel, list: List<Any>) {
    val callback = viewModel.container.pushRegistration
    val app = viewModel.getApplication<Application>()
    val result = NotificationManagerCompat.from(app).areNotificationsEnabled()
    callback.notifyPermission(list, result)
}
