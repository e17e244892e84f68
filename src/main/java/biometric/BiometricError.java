/*
 * Failure kinds for biometric and key operations, each with a one-letter code.
 */
package biometric;

public enum BiometricError {
    NO_BIOMETRIC("B"),
    NO_SCREEN_LOCK("L"),
    INVALIDATED("I"),
    NOT_AUTHENTICATED("A"),
    HARDWARE("H"),
    UNKNOWN("X");

    public final String code;

    BiometricError(String str) {
        this.code = str;
    }
}
