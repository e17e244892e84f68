/*
 * Two constants in declared order: IDLE with ordinal 0 and MAX_AGE with ordinal 1.
 */
package app.manifest;

public enum ExpiryPolicy {
    IDLE,
    MAX_AGE
}
