// Stand-in for androidx.core.app.NotificationManagerCompat (core AAR): posts through the framework NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager b;

    protected NotificationManagerCompat(Context context) {
        this.b = context.getSystemService(NotificationManager.class);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return b.areNotificationsEnabled();
    }

    public void createNotificationChannel(NotificationChannel channel) {
        // Calls the framework directly; the library does nothing below API 26, lacking channels.
        b.createNotificationChannel(channel);
    }

    public void notify(int id, Notification notification) {
        b.notify(id, notification);
    }
}
