// Stands in for R8's API 30 outline under a shrunk name: KeyGenParameterSpec.Builder.setUserAuthenticationParameters with a strong biometric.
package b2;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class AuthParamsCompat {
    public static void setTimedAuth(KeyGenParameterSpec.Builder builder, int seconds) {
        builder.setUserAuthenticationParameters(seconds, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }

    public static void setPerUseAuth(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }
}
