/*
 * Credential holding a number as a string, compared and hashed by that string.
 */
package device.api;

import kotlin.jvm.internal.Intrinsics;

public final class Digits implements Credential {
    public final String digits;

    public Digits(String digits) {
        // A null string is rejected here, which lets hashCode call digits.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(digits, "digits");
        this.digits = digits;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Digits)) {
            return false;
        }
        Digits that = (Digits) obj;
        if (!Intrinsics.areEqual(this.digits, that.digits)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.digits.hashCode();
    }

    public final String toString() {
        // The value is printed under the label Number, not Digits.
        return B.t_2.i(new StringBuilder("Number(digits="), this.digits, ")");
    }
}
