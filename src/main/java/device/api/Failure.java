/*
 * Failed ApiResult that carries only an ErrorCode; the type parameter is not stored.
 */
package device.api;

public final class Failure<T> implements ApiResult<T> {
    public final ErrorCode error;

    public Failure(ErrorCode errorCode) {
        this.error = errorCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure that = (Failure) obj;
        // Codes compare by identity, so Failure instances with different T but the same code are
        // equal.
        return this.error == that.error;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
