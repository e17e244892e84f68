/*
 * Immutable pair of a LinkInfo list and the slot of the chosen account, which may be null. The
 * lookups scan entries in order and return the first match or null. selectedOrFirst resolves the
 * selection against the list, and copy builds a changed value, with a bit mask choosing which
 * fields to keep from the source.
 */
package app.accounts;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import v4.k_2;

public final class Accounts {
    public final List<LinkInfo> entries;
    public final String selectedSlot;

    public Accounts(String selectedSlot, List<LinkInfo> entries) {
        this.selectedSlot = selectedSlot;
        this.entries = entries;
    }

    /**
     * Bit 1 of mask keeps source.entries instead of items, and bit 2 keeps source.selectedSlot
     * instead of the argument. For example, mask 2 replaces the list but keeps the selection. The
     * chosen list must be non-null.
     */
    public static Accounts copy(Accounts source, ArrayList items, String selectedSlot, int mask) {
        List entries = (mask & 1) != 0 ? source.entries : items;
        String slot = (mask & 2) != 0 ? source.selectedSlot : selectedSlot;
        Intrinsics.checkNotNullParameter(entries, "list");
        return new Accounts(slot, (List<LinkInfo>) entries);
    }

    /**
     * Compares each entry's deviceId with equals and returns the first match, or null when none
     * matches. A null argument throws.
     */
    public final LinkInfo findByDeviceId(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Object result = null;
        for (Object item : this.entries) {
            LinkInfo info = (LinkInfo) item;
            if (Intrinsics.areEqual(info.deviceId, deviceId)) {
                result = item;
                break;
            }
        }
        return (LinkInfo) result;
    }

    public final LinkInfo findBySlot(String slot) {
        Intrinsics.checkNotNullParameter(slot, "slot");
        Object result = null;
        for (Object item : this.entries) {
            LinkInfo info = (LinkInfo) item;
            if (Intrinsics.areEqual(info.slot, slot)) {
                result = item;
                break;
            }
        }
        return (LinkInfo) result;
    }

    /**
     * When no entry's slot equals selectedSlot, including when selectedSlot is null, the result
     * comes from k_2.Z on the list. A stale selection still yields an entry that way.
     */
    public final LinkInfo selectedOrFirst() {
        List<LinkInfo> list = this.entries;
        Object result = null;
        for (Object item : list) {
            LinkInfo info = (LinkInfo) item;
            if (Intrinsics.areEqual(info.slot, this.selectedSlot)) {
                result = item;
                break;
            }
        }
        LinkInfo match = (LinkInfo) result;
        return match == null ? (LinkInfo) k_2.Z(list) : match;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Accounts)) return false;
        Accounts otherAccounts = (Accounts) obj;
        if (!Intrinsics.areEqual(this.entries, otherAccounts.entries)) return false;
        return Intrinsics.areEqual(this.selectedSlot, otherAccounts.selectedSlot);
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares; a null selection contributes 0.
        int result = this.entries.hashCode() * 31;
        String slot = this.selectedSlot;
        return result + (slot == null ? 0 : slot.hashCode());
    }

    @Override
    public final String toString() {
        return "Accounts(list=" + this.entries + ", selectedSlot=" + this.selectedSlot + ")";
    }
}
