/*
 * Immutable value holding one server time; equals, hashCode and toString depend only on that long,
 * so two instances with the same time are equal.
 */
package app.vault2;

public final class ClockSkewState implements JsonNull {
    public final long serverTime;

    public ClockSkewState(long j) {
        this.serverTime = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockSkewState)) {
            return false;
        }
        return this.serverTime == ((ClockSkewState) obj).serverTime;
    }

    public final int hashCode() {
        return Long.hashCode(this.serverTime);
    }

    public final String toString() {
        return "ClockSkew(serverTime=" + this.serverTime + ")";
    }
}
