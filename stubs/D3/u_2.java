// Stands in for firebase-messaging's proxy-notification initializer: sets the notification delegate, records that it ran, completes the task.
package D3;

import android.app.NotificationManager;
import android.content.Context;

public final class u_2 implements Runnable {
    private final Context context;
    private final boolean enabled;
    private final g3.h_2 task;

    public u_2(Context context, boolean enabled, g3.h_2 task) {
        this.context = context;
        this.enabled = enabled;
        this.task = task;
    }

    public void run() {
        context.getSystemService(NotificationManager.class).setNotificationDelegate(enabled ? "com.google.android.gms" : null);
        G.j.R(context).edit().putBoolean("proxy_notification_initialized", true).apply();
        task.setResult(null);
    }
}
