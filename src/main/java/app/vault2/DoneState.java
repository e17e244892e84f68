/*
 * Value object wrapping a non-null ApiResult, with equality and hashing delegated to that result.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;

public final class DoneState implements JsonNull {
    public final ApiResult result;

    public DoneState(ApiResult apiResult) {
        // Rejecting null at construction is what lets hashCode call result.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(apiResult, "result");
        this.result = apiResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneState)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((DoneState) obj).result);
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "Done(result=" + this.result + ")";
    }
}
