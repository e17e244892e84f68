/*
 * Value class pairing userId and level, with null-tolerant equality and a readable toString.
 * hashCode calls hashCode on both fields, so hashing needs both to be non-null.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class ServerMember {
    public final String level;
    public final String userId;

    public ServerMember(String userId, String level) {
        this.userId = userId;
        this.level = level;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerMember)) {
            return false;
        }
        ServerMember serverMember = (ServerMember) obj;
        if (!Intrinsics.areEqual(this.userId, serverMember.userId) || !Intrinsics.areEqual(this.level, serverMember.level)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, userId "a" (97) and level "b" (98) give 97 × 31 + 98 = 3105.
        return this.level.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ServerMember(userId=" + this.userId + ", level=" + this.level + ")";
    }
}
