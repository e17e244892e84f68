// Stand-in for androidx.biometric.BiometricPrompt.CryptoObject (shrunk name): the signature or cipher a prompt unlocks.
package D3;

import java.security.Signature;
import javax.crypto.Cipher;

/**
 * This stub wraps only a signature or a cipher; androidx's CryptoObject also accepts a Mac.
 */
public class y_2 {
    private final Signature signature;
    private final Cipher cipher;

    public y_2(Signature signature) {
        this.signature = signature;
        this.cipher = null;
    }

    public y_2(Cipher cipher) {
        this.signature = null;
        this.cipher = cipher;
    }

    public Signature getSignature() {
        return signature;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public android.hardware.biometrics.BiometricPrompt.CryptoObject framework() {
        return signature != null
                ? new android.hardware.biometrics.BiometricPrompt.CryptoObject(signature)
                : new android.hardware.biometrics.BiometricPrompt.CryptoObject(cipher);
    }
}
