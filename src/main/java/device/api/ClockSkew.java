/*
 * Reply that carries the server's clock from a 401 CLOCK_SKEW response; errorFromResponse creates
 * one only when that time is positive.
 */
package device.api;

public final class ClockSkew implements ServerReply {
    /**
     * Epoch seconds, since SendRequestCoroutine subtracts the local time in seconds from it to get
     * the origin's offset.
     */
    public final long serverTime;

    public ClockSkew(long serverTime) {
        this.serverTime = serverTime;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockSkew)) {
            return false;
        }
        ClockSkew that = (ClockSkew) obj;
        return this.serverTime == that.serverTime;
    }

    public final int hashCode() {
        return Long.hashCode(this.serverTime);
    }

    public final String toString() {
        return "ClockSkew(serverTime=" + this.serverTime + ")";
    }
}
