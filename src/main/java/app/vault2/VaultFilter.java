/*
 * Immutable filter for vault listings made of a favorites flag, an optional vault id and an
 * optional folder id, with value equality over all three fields.
 */
package app.vault2;

import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VaultFilter {
    public final boolean favorites;
    public final String vaultId;
    public final String folderId;

    /**
     * Keeps the vault id and favorites flag and replaces only the folder id.
     */
    public static VaultFilter withFolder(VaultFilter vaultFilter, String folderId) {
        return new VaultFilter(vaultFilter.vaultId, folderId, vaultFilter.favorites);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultFilter)) {
            return false;
        }
        VaultFilter vaultFilter = (VaultFilter) obj;
        return this.favorites == vaultFilter.favorites && Intrinsics.areEqual(this.vaultId, vaultFilter.vaultId) && Intrinsics.areEqual(this.folderId, vaultFilter.folderId);
    }

    public final int hashCode() {
        // The hash works out to 31*(31*favorites + vaultId) + folderId, where a null id
        // contributes 0.
        int hashCode = Boolean.hashCode(this.favorites) * 31;
        return (this.folderId == null ? 0 : this.folderId.hashCode()) + ((hashCode + (this.vaultId == null ? 0 : this.vaultId.hashCode())) * 31);
    }

    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("VaultFilter(favorites=").append(this.favorites).append(", vaultId=").append(this.vaultId)
                .append(", folderId="), this.folderId, ")");
    }

    /**
     * Bit-mask constructor: bit 2 set forces vaultId to null and bit 1 set forces favorites to
     * false, while folderId is always null, so mask 3 yields an all-default filter.
     */
    public VaultFilter(int i5, String vaultId, boolean z) {
        this((i5 & 2) != 0 ? null : vaultId, (String) null, (i5 & 1) != 0 ? false : z);
    }

    public VaultFilter(String vaultId, String folderId, boolean z) {
        this.favorites = z;
        this.vaultId = vaultId;
        this.folderId = folderId;
    }
}
