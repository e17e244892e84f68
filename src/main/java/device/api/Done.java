/*
 * ServerReply for a finished exchange; SendRequestCoroutine unwraps it and returns the inner
 * ApiResult to the caller.
 */
package device.api;

import kotlin.jvm.internal.Intrinsics;

public final class Done implements ServerReply {
    public final ApiResult result;

    public Done(ApiResult result) {
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done that = (Done) obj;
        // Two replies are equal when their results are, so Done(Failure(NETWORK)) equals any other
        // Done(Failure(NETWORK)).
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "Done(result=" + this.result + ")";
    }
}
