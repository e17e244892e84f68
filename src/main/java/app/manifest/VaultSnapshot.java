/*
 * Bundles the parts of a loaded vault: key entries, signatures, rows, ids, a count, a trust root,
 * nodes and a version. wipeSecrets passes each key byte array to v4.j.e0 in place, then runs
 * JsonValue.wipe over the root's body tree. Because arrays are handled in place, any other holder
 * of the same arrays sees the result.
 */
package app.manifest;

import app.trust.TrustState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class VaultSnapshot {
    public final int count;
    public final List keyEntries;
    public final TrustState root;
    public final ArrayList signatures;
    public final ArrayList nodes;
    public final Set ids;
    public final ArrayList rows;
    public final int version;

    public VaultSnapshot(List keyEntries, ArrayList signatures, ArrayList rows, Set ids, int count, TrustState root, ArrayList nodes, int version) {
        this.keyEntries = keyEntries;
        this.signatures = signatures;
        this.rows = rows;
        this.ids = ids;
        this.count = count;
        this.root = root;
        this.nodes = nodes;
        this.version = version;
    }

    public final void wipeSecrets() {
        Iterator it = this.keyEntries.iterator();
        while (it.hasNext()) {
            byte[] key = ((OptionItem) it.next()).key;
            // OptionItem keys may be null and are skipped. Row keys and root.key get no null
            // check.
            if (key != null) {
                v4.j.e0(key);
            }
        }
        Iterator rowIterator = this.rows.iterator();
        while (rowIterator.hasNext()) {
            v4.j.e0(((ListEntry) rowIterator.next()).key);
        }
        // root.key must hold a byte[], or the cast throws ClassCastException before the body is
        // wiped.
        TrustState root = this.root;
        // root.body must hold a JsonObject, or the cast throws ClassCastException.
        v4.j.e0((byte[]) root.key);
        ((JsonObject) root.body).wipe();
    }
}
