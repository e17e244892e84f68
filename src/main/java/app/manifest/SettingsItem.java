/*
 * Holds a folder's id, the id of the vault it belongs to, and its name.
 */
package app.manifest;

/** A folder of a vault. */
public final class SettingsItem {
    public final String id;
    public final String vaultId;
    public final String name;

    public SettingsItem(String id, String vaultId, String name) {
        this.id = id;
        this.vaultId = vaultId;
        this.name = name;
    }
}
