/*
 * Identifies each kind of key KeyManager stores; each constant holds a fixed alias string.
 */
package biometric;

public enum KeySlot {
    REQUEST("inko.auth.request.v1"),
    APPROVAL("inko.auth.approval.v1"),
    TOUCH("inko.auth.touch.v1"),
    TOTP_STORE("inko.auth.totp.v1"),
    VAULT_SEED("inko.auth.vault-seed.v1");

    public final String alias;

    KeySlot(String str) {
        this.alias = str;
    }
}
