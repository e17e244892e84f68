/*
 * Immutable value holding a sign-in's id, origin, device name, expiry time in epoch milliseconds
 * and slot, with equality and hashing over all five fields.
 */
package app.accounts;

import j0.Hashing;
import kotlin.jvm.internal.Intrinsics;

public final class PendingSignin {
    public final String id;
    public final String origin;
    public final String deviceName;
    public final long expiresAtEpochMs;
    public final String slot;

    public PendingSignin(String id, String origin, String deviceName, long expiresAtEpochMs, String slot) {
        // Only origin is null-checked; id, deviceName and slot may be null.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.id = id;
        this.origin = origin;
        this.deviceName = deviceName;
        this.expiresAtEpochMs = expiresAtEpochMs;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PendingSignin)) return false;
        PendingSignin otherPendingSignin = (PendingSignin) obj;
        if (!Intrinsics.areEqual(this.id, otherPendingSignin.id)) return false;
        if (!Intrinsics.areEqual(this.origin, otherPendingSignin.origin)) return false;
        if (!Intrinsics.areEqual(this.deviceName, otherPendingSignin.deviceName)) return false;
        // The expiry is compared as a raw long, so times one millisecond apart make the values
        // unequal.
        if (this.expiresAtEpochMs != otherPendingSignin.expiresAtEpochMs) return false;
        return Intrinsics.areEqual(this.slot, otherPendingSignin.slot);
    }

    @Override
    public final int hashCode() {
        // A null id or slot contributes 0 to the hash.
        int result = Hashing.hashLong(Hashing.hashString(Hashing.hashString((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.origin), 31, this.deviceName), 31, this.expiresAtEpochMs);
        // The slot hash is added to the result instead of multiplied, as the last step after the
        // other four fields.
        return (this.slot == null ? 0 : this.slot.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "PendingSignin(id=" + this.id + ", origin=" + this.origin + ", deviceName=" + this.deviceName + ", expiresAtEpochMs=" + this.expiresAtEpochMs + ", slot=" + this.slot + ")";
    }
}
