/*
 * Success variant of ApiResult with an untyped payload that may be null. Equality and hash code
 * defer to the payload's own equals and hashCode, null hashing to 0, and toString embeds the
 * payload's string form.
 */
package app.vault2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OkResult implements ApiResult {

    public final Object value;

    public OkResult(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OkResult)) {
            return false;
        }

        @NotNull OkResult that = (OkResult) other;

        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        @Nullable Object value = this.value;

        if (value == null) {
            return 0;
        } else {
            return value.hashCode();
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "Ok(value=" + this.value + ")";
    }

}
