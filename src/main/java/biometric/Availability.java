package biometric;

/** Biometric availability on the device. */
public enum Availability {
    /** Authentication is available. */
    READY,
    /** Hardware present but nothing enrolled. */
    NONE_ENROLLED,
    /** Not supported on this device. */
    UNSUPPORTED
}
