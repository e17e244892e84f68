/*
 * Turns push wake-ups into one high-priority notification that opens the approvals screen, and
 * re-registers whenever the token rotates. Both callbacks first write a monotonic timestamp into
 * the shared PushState, then reach the app-wide container through the application object. Message
 * handling blocks on the repository query, then checks foreground, permission and the enabled
 * switch before building the channel, the pending intent and the notification, in that order.
 */
package com.talbenia.auth.core.push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import auth.signin.SigninType as ApprovalKind
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talbenia.auth.AuthApp
import com.talbenia.auth.MainActivity
import com.talbenia.auth.R
import kotlinx.coroutines.runBlocking
import push.PushState

/**
 * Receives FCM wake-ups. On a message the pending approvals are looked up and,
 * unless the app is in the foreground, a notification is posted that opens the
 * approvals screen. A new token is handed to the registration right away.
 */
class FcmService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Stamped before the foreground check, so every message is recorded even when nothing is
        // posted; elapsedRealtimeNanos keeps counting through deep sleep.
        PushState.lastMessageAt.value = SystemClock.elapsedRealtimeNanos()
        if (PushState.appInForeground) return
        val container = (application as AuthApp).container
        // runBlocking holds the service's worker thread until the query returns; a null result
        // ends handling with no notification.
        val kinds = runBlocking { container.approvalRepository.pendingKinds() } ?: return
        if (kinds.isEmpty()) return

        // Separate title when every pending approval is a session renewal.
        val onlyRenewals = kinds.all { it == ApprovalKind.SESSION_RENEWAL }

        // The runtime permission exists only from Android 13; on older versions the enabled check
        // below is the only gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return
        val manager = NotificationManagerCompat.from(this)
        if (!manager.areNotificationsEnabled()) return

        // Creating a channel whose id already exists does not reset the user's importance choice;
        // only the name and description are refreshed.
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.approvals_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        )
        channel.description = getString(R.string.approvals_channel_description)
        manager.createNotificationChannel(channel)

        val intent = Intent(this, MainActivity::class.java)
            .setAction(ACTION_OPEN_APPROVALS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With request code 0 and FLAG_UPDATE_CURRENT, every message reuses the same PendingIntent
        // instead of creating another one.
        val contentIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // A fixed NOTIFICATION_ID makes each new message replace the previous notification rather
        // than stacking a second one.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(
                getString(
                    if (onlyRenewals) R.string.approvals_notification_renewal_title
                    else R.string.approvals_notification_title
                )
            )
            .setContentText(getString(R.string.approvals_notification_text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_STATUS)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            // Removed by the system after two minutes.
            .setTimeoutAfter(120_000L)
            .setContentIntent(contentIntent)
            .build()
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            // Notification permission withdrawn in the meantime; nothing is shown.
        }
    }

    override fun onNewToken(token: String) {
        PushState.lastTokenAt.value = SystemClock.elapsedRealtimeNanos()
        val container = (application as AuthApp).container
        // Blocks until registration completes, so the callback returns only after the new token
        // has been handed on.
        runBlocking { container.pushRegistration.register(this@FcmService) }
    }

    private companion object {
        const val CHANNEL_ID = "approvals"
        const val NOTIFICATION_ID = 4001
        const val ACTION_OPEN_APPROVALS = "com.talbenia.auth.action.OPEN_APPROVALS"
    }
}
