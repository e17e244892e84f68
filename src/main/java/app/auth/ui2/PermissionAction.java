/*
 * Code 0 passes the camera permission name to j0 on a d.i_2 payload. Every other code treats the
 * payload as a Context and opens the system app-details settings screen for its package.
 */
package app.auth.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionAction implements G4.a_2 {
    public final int action;
    public final Object payload;

    public PermissionAction(int action, Object payload) {
        this.action = action;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        switch (this.action) {
            case 0:
                ((d.i_2) this.payload).j0("android.permission.CAMERA");
                return kotlin.Unit.INSTANCE;
            default:
                Context context = (Context) this.payload;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the Context need not
                // be an Activity. A payload of the wrong type for its code fails the cast.
                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                return kotlin.Unit.INSTANCE;
        }
    }
}
