/*
 * Shared single instance of a JsonValue that carries no data.
 */
package app.manifest;

public final class VaultEmpty extends JsonValue {
    public static final VaultEmpty INSTANCE = new VaultEmpty();
}
