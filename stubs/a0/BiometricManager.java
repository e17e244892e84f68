// Stand-in for androidx.biometric.BiometricManager under a shrunk package.
package a0;

import android.content.Context;

public final class BiometricManager extends androidx.biometric.BiometricManager {
    private BiometricManager(Context context) {
        super(context);
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager(context);
    }
}
