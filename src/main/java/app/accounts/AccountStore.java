/*
 * Keeps the linked accounts in the private "accounts" SharedPreferences file as a slot list, a
 * selected slot and one key group per slot. loadAccounts first runs migrateLegacy, which copies a
 * single account from the "link" file into the accounts file through saveAccounts and then clears
 * the link file. It then rebuilds LinkInfo entries from the stored keys and skips any slot whose
 * data fails validation. saveAccounts writes an Accounts value back as one batched edit, which
 * also deletes the keys of slots that are no longer in the list.
 */
package app.accounts;

import B.Patterns;

import D3.Prefs;

import P4.e_2;
import P4.f_2;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import auth.signin.AuthPatterns;

import app.util.SlotIds;

import f1.ItemDetails;

import kotlin.jvm.internal.Intrinsics;
import v4.k_2;
import v4.l_2;
import v4.m_2;

// Persisted accounts list. Stores each account's device facts keyed by a
// per-account "slot", and a "selected" slot.
//
// Storage layout in prefs (file `accounts`):
//   ids              comma-separated slot list
//   selected         slot of the active account
//   <slot>.device_id (other keys: origin, account, device_name, person,
//                    account_id)
public final class AccountStore {
    // Keys stored per slot; cleared for slots that are no longer saved.
    public static final List<String> ACCOUNT_KEYS = l_2.O(new String[]{
            "device_id", "origin", "account", "device_name", "person", "account_id"
    });

    public static final e_2 DEVICE_ID_PATTERN = new e_2("^[0-9a-f]{16}$");
    public static final e_2 UUID_PATTERN = new e_2("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    /**
     * Wraps the "accounts" file, which holds the ids list, the selection and each slot's keys.
     */
    public final Prefs accountPrefs;
    /**
     * Wraps the "link" file; only migrateLegacy reads it, and it then clears it.
     */
    public final Prefs linkPrefs;

    public AccountStore(Application application) {
        SharedPreferences accountsShared = application.getSharedPreferences("accounts", android.content.Context.MODE_PRIVATE);
        // Throws if getSharedPreferences returns null, so both Prefs wrappers are set once the
        // constructor returns.
        Intrinsics.checkNotNullExpressionValue(accountsShared, "getSharedPreferences(...)");
        Prefs accounts = new Prefs(accountsShared);
        SharedPreferences linkShared = application.getSharedPreferences("link", android.content.Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(linkShared, "getSharedPreferences(...)");
        Prefs link = new Prefs(linkShared);
        this.accountPrefs = accounts;
        this.linkPrefs = link;
    }

    // One-time migration: if a legacy device_id exists under the link prefs,
    // migrate it into the accounts prefs and wipe the legacy keys.
    public void migrateLegacy() {
        Prefs prefs = linkPrefs;
        String deviceId = prefs.getString("device_id");
        // With no legacy device_id nothing is migrated and the link file is left as it is.
        if (deviceId == null) return;

        String origin = prefs.getString("origin");
        // A legacy device_id without an origin is not copied, but the link file is still cleared
        // below.
        if (origin != null) {
            // Only migrate if the accounts prefs haven't been populated yet.
            String ids = accountPrefs.getString("ids");
            if (ids == null || ids.length() == 0) {
                String account = prefs.getString("account");
                String deviceName = prefs.getString("device_name");
                // The legacy account gets the empty slot, which saveAccounts stores under
                // "legacy". Mask 96 is 0x60, whose 0x20 bit turns the null person into "". The
                // selection "" matches this entry's slot, so "selected" is saved as "legacy".
                this.saveAccounts(new Accounts(
                        "",
                        ItemDetails.listOf(
                                new LinkInfo(
                                        "",
                                        deviceId,
                                        origin,
                                        account == null ? "" : account,
                                        deviceName == null ? "" : deviceName,
                                        null,
                                        96
                                )
                        )
                ));
            }
        }
        // Clearing comes after the save so the legacy data is wiped only once it has been copied.
        // After this commit, later calls stop at the device_id check.
        prefs.preferences.edit().clear().commit();
    }

    public Accounts loadAccounts() {
        // Migration is attempted on every load, so legacy data is picked up before the accounts
        // file is read.
        this.migrateLegacy();
        Prefs prefs = accountPrefs;
        String ids = prefs.getString("ids");
        // An absent ids key is treated like an empty slot list.
        if (ids == null) ids = "";
        Iterable<String> tokens = f_2.H0(ids, new char[]{','});
        Iterable<String> slots;
        {
            ArrayList<String> list = new ArrayList<>();
            // Empty tokens are dropped, so a blank ids value or stray commas add no slots.
            for (String item : tokens) if (item.length() > 0) list.add(item);
            slots = k_2.V(list);
        }
        List<LinkInfo> entries;
        {
            ArrayList<LinkInfo> list = new ArrayList<>();
            for (String slot : slots) {
                LinkInfo info = null;
                // A slot that SlotIds.normalize maps to null is skipped. Keys are still read under
                // the raw slot name, while the entry carries the normalized one.
                String normalizedSlot = SlotIds.normalize(slot);
                if (normalizedSlot != null) {
                    String rawDeviceId = prefs.getString(slot + ".device_id");
                    if (rawDeviceId != null) {
                        String origin = prefs.getString(slot + ".origin");
                        // A slot needs both device_id and origin. The device_id must pass
                        // UUID_PATTERN.a and the origin must pass AuthPatterns.isHttpsUrl;
                        // otherwise info stays null and the slot is left out without an error.
                        if (origin != null && UUID_PATTERN.a(rawDeviceId)) {
                            if (AuthPatterns.isHttpsUrl(origin)) {
                                String account = prefs.getString(slot + ".account");
                                // Missing descriptive fields default to "", so loaded entries
                                // never hold null in account, deviceName, person or accountId.
                                if (account == null) account = "";
                                String deviceName = prefs.getString(slot + ".device_name");
                                if (deviceName == null) deviceName = "";
                                String person = prefs.getString(slot + ".person");
                                if (person == null) person = "";
                                String accountId = prefs.getString(slot + ".account_id");
                                if (accountId == null) accountId = "";
                                info = new LinkInfo(normalizedSlot, rawDeviceId, origin, account, deviceName, person, accountId);
                            }
                        }
                    }
                }
                if (info != null) list.add(info);
            }
            entries = k_2.j0(5, list);
        }
        String rawSelected = prefs.getString("selected");
        // The stored selection is normalized like the slots so it can be compared with
        // LinkInfo.slot.
        String selected = rawSelected != null ? SlotIds.normalize(rawSelected) : null;
        String activeSlot = null;
        if (selected != null) {
            // Keep the stored selection only if it names a loaded account.
            for (LinkInfo info : entries) {
                if (Intrinsics.areEqual(info.slot, selected)) {
                    activeSlot = selected;
                    break;
                }
            }
        }
        // If the selection is absent, rejected by normalize, or names a slot that was not loaded,
        // the slot of the entry k_2.Z returns is used instead. activeSlot stays null when that
        // returns null.
        if (activeSlot == null) {
            LinkInfo first = (LinkInfo) k_2.Z(entries);
            activeSlot = first != null ? first.slot : null;
        }
        return new Accounts(activeSlot, entries);
    }

    /**
     * An entry with an empty slot is stored under "legacy". Every change is collected in a
     * LinkedHashMap first, so all writes and removals go through one editor in insertion order.
     */
    public void saveAccounts(Accounts accounts) {
        List<LinkInfo> entries = accounts.entries;
        ArrayList<String> newSlots = new ArrayList<>(m_2.R(entries, 10));
        for (LinkInfo info : entries) newSlots.add(info.slot.isEmpty() ? "legacy" : info.slot);
        Map<String, String> diff = new LinkedHashMap<>();

        Prefs prefs = accountPrefs;
        String ids = prefs.getString("ids");
        if (ids == null) ids = "";
        Iterator it = f_2.H0(ids, new char[]{','}).iterator();
        while (it.hasNext()) {
            String slot = (String) it.next();
            // Each stored slot missing from the new list gets every ACCOUNT_KEYS key mapped to
            // null, which deletes it. Example: stored ids "a,b" with new slots b and legacy queue
            // removal of a.device_id through a.account_id.
            if (slot.length() > 0 && !newSlots.contains(slot)) {
                Iterator keysIt = ACCOUNT_KEYS.iterator();
                while (keysIt.hasNext()) {
                    diff.put(slot + "." + (String) keysIt.next(), null);
                }
            }
        }

        // These puts never overwrite the null markers above, because they only touch slots in
        // newSlots. A null account or deviceName maps to null and so removes that key instead of
        // storing a value.
        for (LinkInfo info : entries) {
            String slot = info.slot.isEmpty() ? "legacy" : info.slot;
            diff.put(Patterns.concat(slot, ".device_id"), info.deviceId);
            diff.put(slot + ".origin", info.origin);
            diff.put(slot + ".account", info.account);
            diff.put(slot + ".device_name", info.deviceName);
            diff.put(slot + ".person", info.person);
            diff.put(slot + ".account_id", info.accountId);
        }

        // ids is rebuilt from newSlots, so it names the same slots, "legacy" included, whose keys
        // were just written.
        diff.put("ids", k_2.d0(newSlots, ",", null, null, null, 62));
        LinkInfo selectedInfo = accounts.selectedOrFirst();
        String selected = null;
        if (selectedInfo != null) {
            // When selectedOrFirst returns null, selected stays null and the "selected" key is
            // removed.
            selected = !selectedInfo.slot.isEmpty() ? selectedInfo.slot : "legacy";
        }
        diff.put("selected", selected);

        // Null values remove the key, everything else is written as a string.
        SharedPreferences.Editor editor = prefs.preferences.edit();
        for (Map.Entry<String, String> entry : diff.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                editor.remove(key);
                continue;
            }
            editor.putString(key, value);
        }
        // commit applies every removal and write in this batch together.
        editor.commit();
    }
}
