/*
 * Checked exception that carries only a message string.
 */
package app.vault2;

public final class VaultException extends Exception {
    public VaultException(String str) {
        super(str);
    }
}
