/*
 * An AuthResult for a finished prompt, holding the object PromptCallback takes from result.a,
 * which may be null.
 */
package biometric;

import D3.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult implements AuthResult {
    public final y_2 crypto;

    public SuccessResult(y_2 signature) {
        this.crypto = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) obj;
        if (!Intrinsics.areEqual(this.crypto, other.crypto)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null crypto hashes to 0, which stays consistent with Intrinsics.areEqual treating two
        // nulls as equal.
        y_2 value = this.crypto;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(crypto=" + this.crypto + ")";
    }
}
