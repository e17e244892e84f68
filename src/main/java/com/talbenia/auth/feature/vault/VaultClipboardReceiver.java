package com.talbenia.auth.feature.vault;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.vault2.ClipboardGuard;

/** The clipboard guard's alarm, for when the process was stopped: a guard made anew holds no hash, so it clears only a clipboard it cannot read. */
public final class VaultClipboardReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new ClipboardGuard(context.getApplicationContext()).clearClipboard(true);
    }
}
