package device.api;

/**
 * Failure categories; UNLINKED covers both a DEVICE_UNAUTHORIZED reply and a missing signing key.
 */
public enum ErrorCode {
    NETWORK,
    UNLINKED,
    UPGRADE_REQUIRED,
    NOT_FOUND,
    QR_NOT_ENABLED,
    QR_PASSWORD_REQUIRED,
    QR_NEW_BROWSER,
    QR_CANNOT_APPROVE,
    QR_ORG_FORBIDDEN,
    QR_SELF_DISABLED,
    WRONG_NUMBER,
    RATE_LIMITED,
    ALREADY_ENROLLED,
    INVALID_CODE,
    ACTION_NOT_ALLOWED,
    ACTION_STALE,
    REJECTED,
    SERVER;
}
