/*
 * Thirteen named vault states covering account, connectivity and readiness conditions.
 */
package app.manifest;

public enum VaultStatus {
    HIDDEN, OUTDATED, NEEDS_MFA, ACCOUNT_INACTIVE, UNLINKED, NO_ORGANIZATION,
    NO_VAULT, ACTIVATE, READY, NO_BIOMETRIC, OFFLINE, RATE_LIMITED, ERROR
}
