/*
 * Unchecked exception whose message is always the fixed text json.
 */
package app.manifest;

public final class VaultParseException extends RuntimeException {
    public VaultParseException() {
        super("json");
    }
}
