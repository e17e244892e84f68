package app.manifest;

public final class VaultParseException extends Exception {
    /**
     * The message is always "json"; no cause or detail is attached.
     */
    public VaultParseException() {
        super("json");
    }
}
