package biometric;

/**
 * getSecurityLevel returns UNKNOWN on any failure or on an unrecognised level.
 */
public enum KeySecurityLevel {
    /** StrongBox-backed. */
    STRONGBOX,
    /** Trusted execution environment. */
    TRUSTED_ENVIRONMENT,
    /** Software keystore. */
    SOFTWARE,
    /** Could not be determined. */
    UNKNOWN
}
