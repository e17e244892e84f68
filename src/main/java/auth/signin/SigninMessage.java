/*
 * Carries a sign-in id, its secret and an optional origin as one of the AuthMessage kinds.
 * Equality and hashing cover all three fields.
 */
package auth.signin;

import j0.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class SigninMessage implements AuthMessage {
    public final String origin;
    public final String secret;
    public final String signinId;

    /**
     * The arguments come in the order signinId, secret, origin, not the field declaration order.
     * signinId and secret must be non-null, while origin may be null.
     */
    public SigninMessage(String signinId, String secret, String origin) {
        Intrinsics.checkNotNullParameter(signinId, "signinId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.signinId = signinId;
        this.secret = secret;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SigninMessage)) {
            return false;
        }
        SigninMessage signinMessage = (SigninMessage) obj;
        String otherSigninId = signinMessage.signinId;
        if (!Intrinsics.areEqual(this.signinId, otherSigninId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, signinMessage.secret)) {
            return false;
        }
        String thisOrigin = this.origin;
        String otherOrigin = signinMessage.origin;
        // Two null origins count as equal, and a null origin never equals a non-null one.
        if (thisOrigin == null) {
            return otherOrigin == null;
        }
        return Intrinsics.areEqual(thisOrigin, otherOrigin);
    }

    @Override
    public final int hashCode() {
        int result = t_2.b(this.signinId.hashCode() * 31, 31, this.secret);
        // A null origin adds 0 to the value built from signinId and secret through t_2.b, so
        // messages differing only in a null versus empty origin can still differ in hash.
        return (this.origin == null ? 0 : this.origin.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Signin(signinId=");
        sb.append(this.signinId);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", origin=");
        // The secret appears verbatim in the text, and a null origin is passed on to B.t_2.i as
        // null.
        return B.t_2.i(sb, this.origin, ")");
    }
}
