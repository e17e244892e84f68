package analytics;

import app.auth.ui2.DeviceToggleState;
import app.ui3.Components;

/** Rows of the account card that report a device setting. */
public final class AnalyticsAdapter {
    /** A setting's icon and label over "on" or "off"; greyed out when this device lacks it. */
    public static final void toggleRow(int icon, String label, DeviceToggleState state, C0.p_2 composer, int changed) {
        String value = a.a_2.P(state == DeviceToggleState.ON ? 2131821254 : 2131821252, composer);
        Components.actionRow(icon, label, null, value, null, state != DeviceToggleState.UNAVAILABLE, false, null, composer, 0, 0xD4);
    }
}
