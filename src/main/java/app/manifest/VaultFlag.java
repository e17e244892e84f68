package app.manifest;

public final class VaultFlag extends JsonValue {
    public final boolean enabled;

    /**
     * Holds one boolean JSON value, fixed at construction.
     */
    public VaultFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
