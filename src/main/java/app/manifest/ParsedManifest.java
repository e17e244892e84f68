/*
 * Value class for a parsed manifest: tenant and vault ids, counter, key version, previous hash, an
 * optional keyCommit, and the member list. keyCommit is the only field treated as nullable, both
 * in equals and in hashCode. The other reference fields have equals or hashCode called on them
 * directly, so they are expected to be non-null.
 */
package app.manifest;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedManifest {
    public final int counter;
    public final int keyVersion;
    /**
     * Compared with ArrayList.equals, so the same members in a different order make two manifests
     * unequal.
     */
    public final ArrayList members;
    public final String previousHash;
    public final String tenantId;
    public final String vaultId;
    public final String keyCommit;

    public ParsedManifest(String tenantId, String vaultId, int counter, int keyVersion, String previousHash, String keyCommit, ArrayList members) {
        this.tenantId = tenantId;
        this.vaultId = vaultId;
        this.counter = counter;
        this.keyVersion = keyVersion;
        this.previousHash = previousHash;
        this.keyCommit = keyCommit;
        this.members = members;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedManifest)) {
            return false;
        }
        ParsedManifest parsedManifest = (ParsedManifest) obj;
        // Fields are checked in the same order as the constructor, and the first mismatch returns
        // false.
        if (!this.tenantId.equals(parsedManifest.tenantId) || !this.vaultId.equals(parsedManifest.vaultId) || this.counter != parsedManifest.counter || this.keyVersion != parsedManifest.keyVersion || !this.previousHash.equals(parsedManifest.previousHash) || !Intrinsics.areEqual(this.keyCommit, parsedManifest.keyCommit) || !this.members.equals(parsedManifest.members)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in field order: tenantId and vaultId first, then counter, keyVersion
        // and previousHash.
        int mix = j0.t_2.b(this.tenantId.hashCode() * 31, 31, this.vaultId);
        int counterHash = B.t_2.b(this.counter, mix, 31);
        int previousHashMix = j0.t_2.b(B.t_2.b(this.keyVersion, counterHash, 31), 31, this.previousHash);
        String keyCommit = this.keyCommit;
        // A null keyCommit contributes 0 before the final multiply by 31, and members' hash is
        // added last.
        int result = (previousHashMix + (keyCommit == null ? 0 : keyCommit.hashCode())) * 31;
        return this.members.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedManifest(tenantId=");
        sb.append(this.tenantId);
        sb.append(", vaultId=");
        sb.append(this.vaultId);
        sb.append(", counter=");
        sb.append(this.counter);
        sb.append(", keyVersion=");
        sb.append(this.keyVersion);
        sb.append(", previousHash=");
        sb.append(this.previousHash);
        sb.append(", keyCommit=");
        sb.append(this.keyCommit);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(")");
        return sb.toString();
    }
}
