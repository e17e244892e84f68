/*
 * Wraps one OtpAccount as an AuthMessage, delegating equality, hashing and text to it.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class OtpMessage implements AuthMessage {
    public final OtpAccount account;

    /**
     * account is not null-checked. equals copes with null, but hashCode needs a non-null account,
     * and so does use as a hash key.
     */
    public OtpMessage(OtpAccount account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, ((OtpMessage) obj).account);
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }

    @Override
    public final String toString() {
        return "Otp(account=" + this.account + ")";
    }
}
