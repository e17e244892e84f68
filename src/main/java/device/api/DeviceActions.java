/*
 * Immutable value made of a sequence number and three action flags, with equality and hashing over
 * all four.
 */
package device.api;

/**
 * Device actions with their sequence number.
 */

public final class DeviceActions {
    public final long seq;
    public final boolean endSessions;
    public final boolean removeDevices;
    public final boolean disableQrSignin;

    /**
     * Arguments follow the field order, and the three booleans are positional, so swapping two of
     * them compiles but changes the meaning.
     */
    public DeviceActions(long seq, boolean endSessions, boolean removeDevices, boolean disableQrSignin) {
        this.seq = seq;
        this.endSessions = endSessions;
        this.removeDevices = removeDevices;
        this.disableQrSignin = disableQrSignin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceActions)) {
            return false;
        }
        DeviceActions otherDeviceActions = (DeviceActions) obj;
        long seq = otherDeviceActions.seq;
        // The sequence is compared first, so actions with identical flags but seq 5 and seq 6 are
        // not equal.
        if (this.seq != seq) {
            return false;
        }
        if (this.endSessions != otherDeviceActions.endSessions) {
            return false;
        }
        if (this.removeDevices != otherDeviceActions.removeDevices) {
            return false;
        }
        return this.disableQrSignin == otherDeviceActions.disableQrSignin;
    }

    public final int hashCode() {
        // The hash starts from the hash of seq times 31 and then folds in endSessions,
        // removeDevices and finally disableQrSignin.
        int hash = j0.t_2.c(j0.t_2.c(Long.hashCode(this.seq) * 31, 31, this.endSessions), 31, this.removeDevices);
        return Boolean.hashCode(this.disableQrSignin) + hash;
    }

    public final String toString() {
        return "DeviceActions(seq=" + this.seq + ", endSessions=" + this.endSessions + ", removeDevices=" + this.removeDevices + ", disableQrSignin=" + this.disableQrSignin + ")";
    }
}
