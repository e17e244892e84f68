package device.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Successful ApiResult; value may be null and then hashes to 0, and DeviceApiClient stores the parsed
 * response JSON here.
 */
public final class Ok<T> implements ApiResult<T> {
    public final T value;

    public Ok(T obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ok)) {
            return false;
        }
        Ok that = (Ok) obj;
        if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "Ok(value=" + this.value + ")";
    }
}
