// Stands in for R8's API 28 outline under a shrunk name: KeyGenParameterSpec.Builder.setIsStrongBoxBacked(true).
package B1;

import android.security.keystore.KeyGenParameterSpec;

public final class Sanitizer {
    public static void enableStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
