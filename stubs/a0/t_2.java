// Stand-in for androidx.biometric.BiometricManager (shrunk name): i is from, b is canAuthenticate.
package a0;

import android.content.Context;
import androidx.biometric.BiometricManager;

public final class t_2 extends BiometricManager {
    private t_2(Context context) {
        super(context);
    }

    public static t_2 i(Context context) {
        return new t_2(context);
    }

    public int b(int authenticators) {
        return canAuthenticate(authenticators);
    }
}
