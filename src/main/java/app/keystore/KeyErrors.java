package app.keystore;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.UserNotAuthenticatedException;
import biometric.BiometricError;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.Locale;

/**
 * Sorts a keystore failure, looking through its causes: an invalidated key, a missing authentication, no enrolled
 * biometric or no secure lock screen (the keystore's messages say which), the hardware, or anything else.
 */
public final class KeyErrors {
    public static BiometricError classify(Throwable error) {
        for (Throwable e = error; e != null; e = e.getCause() == e ? null : e.getCause()) {
            String message = String.valueOf(e.getMessage()).toLowerCase(Locale.ROOT);
            if (e instanceof KeyPermanentlyInvalidatedException) {
                return BiometricError.INVALIDATED;
            } else if (e instanceof UserNotAuthenticatedException) {
                return BiometricError.NOT_AUTHENTICATED;
            } else if (message.contains("biometric must be enrolled")) {
                return BiometricError.NO_BIOMETRIC;
            } else if (message.contains("secure lock screen")) {
                return BiometricError.NO_SCREEN_LOCK;
            } else if (e instanceof ProviderException || e instanceof KeyStoreException) {
                return BiometricError.HARDWARE;
            }
        }
        return BiometricError.UNKNOWN;
    }
}
