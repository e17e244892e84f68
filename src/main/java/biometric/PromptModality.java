/*
 * Two prompt modalities, touch and fingerprint, as plain constants.
 */
package biometric;

public enum PromptModality {
    TOUCH,

    FINGERPRINT
}
