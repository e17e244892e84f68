/*
 * Six named outcome constants with no fields or behavior of their own.
 */
package app.update;

public enum VerifyResult {
    OK,
    OK_SIGNATURE_UNKNOWN,
    UNREADABLE,
    WRONG_PACKAGE,
    WRONG_VERSION,
    DIFFERENT_SIGNATURE
}
