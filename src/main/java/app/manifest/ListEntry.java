/*
 * Holds one vault item as the list shows it: ids, category, version, the item's key bytes, name,
 * overview fields and tags, all set once by the constructor.
 */
package app.manifest;

import java.util.LinkedHashMap;
import java.util.List;

/** An item of the list: its key, name, tags and the overview fields that are not secret. */
public final class ListEntry {
    public final String id;
    public final String vaultId;
    public final String folderId;
    public final String category;
    public final int version;
    public final byte[] key;
    public final String name;
    /**
     * LinkedHashMap keeps the fields in insertion order, so rows show them in the order they were
     * put in.
     */
    public final LinkedHashMap<String, String> fields;
    public final List<String> tags;

    public ListEntry(String id, String vaultId, String folderId, String category, int version, byte[] key, String name, LinkedHashMap<String, String> fields, List<String> tags) {
        this.id = id;
        this.vaultId = vaultId;
        this.folderId = folderId;
        this.category = category;
        this.version = version;
        this.key = key;
        this.name = name;
        this.fields = fields;
        this.tags = tags;
    }
}
