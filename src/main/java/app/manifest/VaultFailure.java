/*
 * Represents the outcome of a server call as an HTTP status, an error code, a reason text and a
 * retryAfter value. Its predicates classify the outcome as success, offline, unauthorized device
 * or account-level refusal. equals and hashCode cover all four fields, and toString lists them.
 */
package app.manifest;

import kotlin.jvm.internal.Intrinsics;

public final class VaultFailure {
    public final String code;
    public final String reason;
    public final int retryAfter;
    public final int status;

    public VaultFailure(int status, int defaults, String code) {
        // Shorthand constructor: retryAfter becomes 0 and reason becomes empty, and when bit 2 of
        // defaults is set the code also becomes empty whatever was passed.
        this(status, 0, (defaults & 2) != 0 ? "" : code, "");
    }

    public VaultFailure(int status, int retryAfter, String code, String reason) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.status = status;
        this.code = code;
        this.reason = reason;
        this.retryAfter = retryAfter;
    }

    /**
     * Only a 2xx status is a success; status 0 (nothing reached the server) and every other value
     * are failures.
     */
    public final boolean isSuccess() {
        return this.status >= 200 && this.status < 300;
    }

    public final boolean isDeviceUnauthorized() {
        // Needs both the 401 status and this exact code, so a 401 carrying any other code is not
        // treated as an unauthorized device.
        return this.status == 401 && Intrinsics.areEqual(this.code, "DEVICE_UNAUTHORIZED");
    }

    /** Nothing reached the server (no key, no network): status 0. */
    public final boolean isOffline() {
        return this.status == 0;
    }

    /** The account or device is refused, not the request: an unauthorized device, an outdated app, MFA or an inactive account. */
    public final boolean isAccountError() {
        // && binds tighter than ||, so the mfa and account_inactive codes count only with status
        // 403, while 426 counts with any code. Example: 403 with code mfa is an account error, but
        // 401 with code mfa is not.
        return isDeviceUnauthorized() || this.status == 426 || this.status == 403 && (this.code.equals("mfa") || this.code.equals("account_inactive"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultFailure)) {
            return false;
        }
        VaultFailure vaultFailure = (VaultFailure) obj;
        return this.status == vaultFailure.status && Intrinsics.areEqual(this.code, vaultFailure.code) && Intrinsics.areEqual(this.reason, vaultFailure.reason) && this.retryAfter == vaultFailure.retryAfter;
    }

    @Override
    public final int hashCode() {
        // Mixes, through j0.t_2.b, the same four fields that equals compares, starting from status
        // times 31 and adding retryAfter last.
        return Integer.hashCode(this.retryAfter) + j0.t_2.b(j0.t_2.b(Integer.hashCode(this.status) * 31, 31, this.code), 31, this.reason);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VaultFailure(status=");
        sb.append(this.status);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", retryAfter=");
        sb.append(this.retryAfter);
        sb.append(")");
        return sb.toString();
    }
}
