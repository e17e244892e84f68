/*
 * Immutable snapshot of a user's organization context: tenant and user ids, display names, an
 * exists flag, optional key-derivation settings, a salt, a key version and a protector id. equals
 * compares all nine fields, and hashCode folds in the same fields.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class VaultOrg {
    public final String protectorId;
    public final boolean exists;
    public final VaultKdf kdf;
    public final String organizationName;
    public final String salt;
    public final String tenantId;
    public final String userId;
    public final int userKeyVersion;
    public final String userName;

    public VaultOrg(String tenantId, String userId, String organizationName, String userName, boolean exists, VaultKdf kdf, String salt, int userKeyVersion, String protectorId) {
        this.tenantId = tenantId;
        this.userId = userId;
        this.organizationName = organizationName;
        this.userName = userName;
        this.exists = exists;
        this.kdf = kdf;
        this.salt = salt;
        this.userKeyVersion = userKeyVersion;
        this.protectorId = protectorId;
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultOrg)) {
            return false;
        }
        VaultOrg vaultOrg = (VaultOrg) obj;
        // Intrinsics.areEqual accepts null on either side, so the nullable kdf, salt and
        // protectorId compare without being dereferenced.
        return Intrinsics.areEqual(this.tenantId, vaultOrg.tenantId) && Intrinsics.areEqual(this.userId, vaultOrg.userId) && Intrinsics.areEqual(this.organizationName, vaultOrg.organizationName) && Intrinsics.areEqual(this.userName, vaultOrg.userName) && this.exists == vaultOrg.exists && Intrinsics.areEqual(this.kdf, vaultOrg.kdf) && Intrinsics.areEqual(this.salt, vaultOrg.salt) && this.userKeyVersion == vaultOrg.userKeyVersion && Intrinsics.areEqual(this.protectorId, vaultOrg.protectorId);
    }

    @Override
    public final int hashCode() {
        // tenantId is dereferenced directly and must be non-null for hashCode; the next three
        // strings and the exists flag pass through j0.t_2 helpers in field order.
        int hash = j0.t_2.c(j0.t_2.b(j0.t_2.b(j0.t_2.b(this.tenantId.hashCode() * 31, 31, this.userId), 31, this.organizationName), 31, this.userName), 31, this.exists);
        VaultKdf vaultKdf = this.kdf;
        // A null kdf, salt or protectorId adds 0 instead of throwing, matching equals, which
        // treats two nulls as equal.
        int withKdf = (hash + (vaultKdf == null ? 0 : vaultKdf.hashCode())) * 31;
        String salt = this.salt;
        int withVersion = B.t_2.b(this.userKeyVersion, (withKdf + (salt == null ? 0 : salt.hashCode())) * 31, 31);
        String protectorId = this.protectorId;
        return withVersion + (protectorId != null ? protectorId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VaultOrg(tenantId=");
        sb.append(this.tenantId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", organizationName=");
        sb.append(this.organizationName);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", exists=");
        sb.append(this.exists);
        sb.append(", kdf=");
        sb.append(this.kdf);
        sb.append(", salt=");
        sb.append(this.salt);
        sb.append(", userKeyVersion=");
        sb.append(this.userKeyVersion);
        sb.append(", protectorId=");
        return B.t_2.i(sb, this.protectorId, ")");
    }
}
