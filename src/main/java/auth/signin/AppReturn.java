/*
 * Holds a sign-in id and a code as an immutable value compared field by field. It also exposes a
 * shared pattern describing how the two appear together in one string.
 */
package auth.signin;

import kotlin.jvm.internal.Intrinsics;

public final class AppReturn {
    /**
     * The pattern is anchored at both ends: a lowercase hex UUID, then the literal text &code=,
     * then exactly 43 characters from A-Z, a-z, 0-9, underscore and hyphen. The two groups capture
     * the id and the code.
     */
    public static final P4.e_2 returnPattern = new P4.e_2("^([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})&code=([A-Za-z0-9_-]{43})$");
    public final String signinId;
    public final String code;

    public AppReturn(String signinId, String code) {
        Intrinsics.checkNotNullParameter(signinId, "signinId");
        Intrinsics.checkNotNullParameter(code, "code");
        this.signinId = signinId;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppReturn)) {
            return false;
        }
        AppReturn returnType = (AppReturn) other;
        String otherSigninId = returnType.signinId;
        if (!Intrinsics.areEqual(this.signinId, otherSigninId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, returnType.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.signinId.hashCode() * 31;
        return this.code.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AppReturn(signinId=" + this.signinId + ", code=" + this.code + ")";
    }
}
