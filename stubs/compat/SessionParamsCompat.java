// Stands in for R8's API 31 outline under an invented name: SessionParams.setRequireUserAction(USER_ACTION_NOT_REQUIRED).
package compat;

import android.content.pm.PackageInstaller;

public final class SessionParamsCompat {
    public static void configureForApi31(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
