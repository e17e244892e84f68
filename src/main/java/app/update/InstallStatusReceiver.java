/*
 * Handles the install status broadcast from a committed session: a pending user confirmation opens
 * the confirmation screen, and any other reported status goes to the app container's update
 * component.
 */
package app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import com.talbenia.auth.AuthApp;

public class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // A pending status with no confirmation intent falls through and is reported like any
        // other status; NEW_TASK is needed to start an activity from a receiver.
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
            context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (intent.hasExtra(PackageInstaller.EXTRA_STATUS)) {
            ((AuthApp) context.getApplicationContext()).getContainer().update.installed(status);
        }
    }
}
