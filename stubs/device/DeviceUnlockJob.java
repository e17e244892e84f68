// Stands in for R8's API 33 outline under an invented name: SessionParams.setPackageSource(PACKAGE_SOURCE_OTHER).
package device;

import android.content.pm.PackageInstaller;

public final class DeviceUnlockJob {
    public static void configureForApi33(PackageInstaller.SessionParams params) {
        params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_OTHER);
    }
}
