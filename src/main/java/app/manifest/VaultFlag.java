/*
 * JsonValue wrapping one boolean that is fixed at construction.
 */
package app.manifest;

public final class VaultFlag extends JsonValue {
    public final boolean value;

    public VaultFlag(boolean enabled) {
        this.value = enabled;
    }
}
