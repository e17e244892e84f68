package app.ids;

import app.manifest.VaultManifests;

/** The vault's ids (tenants, users, vaults, items, protectors) are lowercase UUIDs, as the manifests require. */
public final class IdRules {
    public static boolean isValidId(String id) {
        return id != null && VaultManifests.UUID_PATTERN.a(id);
    }
}
