package biometric;

/** Actions that can be gated by a local prompt. */
public enum ActionType {
    /**
     * Only the first three actions have requiresBiometric false; all the others need biometrics.
     */
    SIGNIN_APPROVAL(false),
    SESSION_RENEWAL(false),
    QR_SIGNIN(false),
    DEVICE_ACTION(true),
    VAULT(true),
    MFA_ENROLL(true),
    LINK(true),
    REMOVE_ACCOUNT(true),
    REVEAL_SECRET(true),
    SECURITY_SETTING(true);

    public final boolean requiresBiometric;

    ActionType(boolean requiresBiometric) {
        this.requiresBiometric = requiresBiometric;
    }
}
