// Stand-in for androidx.biometric.BiometricPrompt (biometric AAR); the prompt itself is l2.t_2.
package androidx.biometric;

import java.security.Signature;
import javax.crypto.Cipher;

public class BiometricPrompt extends l2.t_2 {
    public static class CryptoObject extends D3.y_2 {
        public CryptoObject(Cipher cipher) {
            super(cipher);
        }

        public CryptoObject(Signature signature) {
            super(signature);
        }
    }
}
