/*
 * Immutable value for a claim reply, compared and printed by all three of its fields.
 */
package device.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response to a claim: code, account and expiry in seconds.
 */

public final class ClaimResponse {
    public final String code;
    public final String account;
    public final int expiresInSeconds;

    /**
     * Expiry comes first in the argument list, unlike the field order and toString, so callers
     * must pass seconds before code and account.
     */
    public ClaimResponse(int expiresInSeconds, String code, String account) {
        this.code = code;
        this.account = account;
        this.expiresInSeconds = expiresInSeconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimResponse)) {
            return false;
        }
        ClaimResponse otherClaimResponse = (ClaimResponse) obj;
        String otherCode = otherClaimResponse.code;
        // Intrinsics.areEqual tolerates null on either side, so two responses whose codes are both
        // null still compare equal here.
        if (!Intrinsics.areEqual(this.code, otherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, otherClaimResponse.account)) {
            return false;
        }
        return this.expiresInSeconds == otherClaimResponse.expiresInSeconds;
    }

    public final int hashCode() {
        // The hash is seeded from the code's hash times 31 and then takes in account and expiry,
        // the same fields that equals compares.
        int hash = j0.t_2.b(this.code.hashCode() * 31, 31, this.account);
        return Integer.hashCode(this.expiresInSeconds) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ClaimResponse(code=");
        sb.append(this.code);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", expiresInSeconds=");
        return B.t_2.h(sb, this.expiresInSeconds, ")");
    }
}
