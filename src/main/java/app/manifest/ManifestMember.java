/*
 * Value class of userId, level and fingerprint, with field-wise equality, hashing and a readable
 * toString.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class ManifestMember {
    public final String fingerprint;
    public final String level;
    public final String userId;

    public ManifestMember(String userId, String level, String fingerprint) {
        this.userId = userId;
        this.level = level;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestMember)) {
            return false;
        }
        ManifestMember parsedMember = (ManifestMember) obj;
        // Equality is null-tolerant through Intrinsics.areEqual, but hashCode calls hashCode on
        // each field, so hashing needs all three to be non-null.
        if (!Intrinsics.areEqual(this.userId, parsedMember.userId) || !Intrinsics.areEqual(this.level, parsedMember.level) || !Intrinsics.areEqual(this.fingerprint, parsedMember.fingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId and level are folded with multiplier 31 through j0.t_2.b, and fingerprint's hash
        // is added last without another multiply.
        return this.fingerprint.hashCode() + j0.t_2.b(this.userId.hashCode() * 31, 31, this.level);
    }

    @Override
    public final String toString() {
        return "ManifestMember(userId=" + this.userId + ", level=" + this.level + ", fingerprint=" + this.fingerprint + ")";
    }
}
