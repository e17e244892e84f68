/*
 * An AuthResult holding a non-null failure message. PromptCallback builds one from the system
 * error text for any error code it does not map to another outcome.
 */
package biometric;

import B.StringConcat;
import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements AuthResult {
    public final String message;

    public FailedResult(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    /**
     * Two results are equal exactly when their messages are equal, which matches hashCode hashing
     * only the message.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedResult)) {
            return false;
        }
        FailedResult other = (FailedResult) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("Failed(message="), this.message, ")");
    }
}
