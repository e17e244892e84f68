package app.update;

import android.content.BroadcastReceiver;

/**
 * Component that ApkInstaller's install-status broadcast is addressed to.
 */
public abstract class InstallStatusReceiver extends BroadcastReceiver {
}
