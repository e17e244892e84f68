// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase): the message's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
