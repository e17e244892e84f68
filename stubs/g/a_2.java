// Stand-in for ActivityResultContracts.RequestPermission (shrunk name): one permission in, whether it was granted out.
package g;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class a_2 {
    public a_2(int id) {
    }

    public String[] permissions(Object input) {
        return new String[] {(String) input};
    }

    public Boolean parse(int resultCode, Intent data) {
        int[] grants = data == null || resultCode != Activity.RESULT_OK ? null : data.getIntArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS);
        return grants != null && grants.length > 0 && grants[0] == PackageManager.PERMISSION_GRANTED;
    }
}
