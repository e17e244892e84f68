/*
 * Immutable value describing one linked account: its slot, device id, origin, account, device
 * name, person and account id. Equality, hashing and toString cover all seven fields, so two
 * entries are equal only when every field matches.
 */
package app.accounts;

import B.Patterns;

import j0.Hashing;
import kotlin.jvm.internal.Intrinsics;

// Identity facts about a linked account.
public final class LinkInfo {
    /**
     * Empty for the migrated legacy account; saveAccounts stores such an entry under "legacy".
     */
    public final String slot;
    public final String deviceId;
    public final String origin;
    /**
     * account and deviceName are the only fields with no null check, so they may hold null.
     */
    public final String account;
    public final String deviceName;
    public final String person;
    public final String accountId;

    // Bit 0x20 of mask defaults person to ""; accountId is always "".
    public LinkInfo(String slot, String deviceId, String origin, String account, String deviceName, String person, int mask) {
        // Example: migrateLegacy passes mask 96, which is 0x60 and so has the 0x20 bit; person
        // becomes "" even though null is passed. Without that bit, a null person reaches the null
        // check and throws.
        this(slot, deviceId, origin, account, deviceName, (mask & 0x20) != 0 ? "" : person, "");
    }

    public LinkInfo(String slot, String deviceId, String origin, String account, String deviceName, String person, String accountId) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(person, "person");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.slot = slot;
        this.deviceId = deviceId;
        this.origin = origin;
        this.account = account;
        this.deviceName = deviceName;
        this.person = person;
        this.accountId = accountId;
    }

    public final String getDeviceId() { return this.deviceId; }
    public final String getSlot() { return this.slot; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LinkInfo)) return false;
        LinkInfo otherLinkInfo = (LinkInfo) obj;
        if (!Intrinsics.areEqual(this.slot, otherLinkInfo.slot)) return false;
        if (!Intrinsics.areEqual(this.deviceId, otherLinkInfo.deviceId)) return false;
        if (!Intrinsics.areEqual(this.origin, otherLinkInfo.origin)) return false;
        if (!Intrinsics.areEqual(this.account, otherLinkInfo.account)) return false;
        if (!Intrinsics.areEqual(this.deviceName, otherLinkInfo.deviceName)) return false;
        if (!Intrinsics.areEqual(this.person, otherLinkInfo.person)) return false;
        return Intrinsics.areEqual(this.accountId, otherLinkInfo.accountId);
    }

    @Override
    public final int hashCode() {
        // Starts from slot's hash times 31 and feeds deviceId, origin, account, deviceName and
        // person through Hashing.hashString in that order. accountId's hash is added last, so the
        // hash covers the same fields that equals compares.
        return this.accountId.hashCode() + Hashing.hashString(Hashing.hashString(Hashing.hashString(Hashing.hashString(Hashing.hashString(this.slot.hashCode() * 31, 31, this.deviceId), 31, this.origin), 31, this.account), 31, this.deviceName), 31, this.person);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, so printing a LinkInfo shows its device id and
        // origin in full.
        StringBuilder s = new StringBuilder("LinkInfo(slot=");
        s.append(this.slot);
        s.append(", deviceId=");
        s.append(this.deviceId);
        s.append(", origin=");
        s.append(this.origin);
        s.append(", account=");
        s.append(this.account);
        s.append(", deviceName=");
        s.append(this.deviceName);
        s.append(", person=");
        s.append(this.person);
        s.append(", accountId=");
        return Patterns.appendAndBuild(s, this.accountId, ")");
    }
}
