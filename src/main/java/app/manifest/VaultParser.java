/*
 * Turns a vault listing JSON into a VaultSnapshot. The trust list is decrypted first, or recreated
 * empty when it is missing or unreadable. Next, fingerprints are computed for the listed people,
 * and each vault's manifest chain is checked against the trust list before its key is opened and
 * its name decrypted. The resulting vault keys then decrypt folder names and item overviews, and
 * favorites are filtered to the listed items. The TrustState object is shared mutable state across
 * these steps: recordPeer and the epoch bookkeeping add entries to its body and set its dirty
 * flag. Failures travel as ManifestException codes; a failing vault becomes a rejected entry,
 * while a failing folder or item is dropped. createSauce decrypts one item's details later, using
 * the item key that parseVault stored in the ListEntry.
 */
package app.manifest;

import app.ids.IdRules;

import app.members.ManifestCheck;

import app.totp.TotpStore;

import app.trust.TrustState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only static members; every method takes its state through parameters, and the only mutated
 * state is the TrustState passed in.
 */
public abstract class VaultParser {
    /**
     * Item categories parseVault will list; an item in an opened vault with any other category is
     * skipped and counted in unsupportedCount.
     */
    public static final List CATEGORIES = v4.l_2.O(new String[]{"login", "server", "database", "note"});

    // Maps a vault error code to the warning message key shown to the user.
    public static final Object ERROR_CODES = v4.v_2.h0(new kotlin.Pair[]{new kotlin.Pair("manifest_rejected", "security.manifest_rejected"), new kotlin.Pair("bad_manifest", "security.manifest_rejected"), new kotlin.Pair("members_mismatch", "security.members_mismatch"), new kotlin.Pair("rollback", "security.rollback"), new kotlin.Pair("key_changed", "security.key_changed"), new kotlin.Pair("seal_rejected", "security.seal_rejected"), new kotlin.Pair("key_mismatch", "security.seal_rejected")});

    // Error codes under which a failed vault is still listed.
    public static final LinkedHashSet REJECTED_REASONS;

    static {
        // Built from every ERROR_CODES key plus trust_rollback. A rejected vault stays listed only
        // if its code is in this set; a rejection with any other code drops the vault from the
        // snapshot.
        Set errorKeys = ((Map) ERROR_CODES).keySet();
        LinkedHashSet reasons = new LinkedHashSet<>(v4.v_2.g0(errorKeys.size() + 1));
        reasons.addAll((Collection) errorKeys);
        reasons.add("trust_rollback");
        REJECTED_REASONS = reasons;
    }

    /**
     * Keeps matching manifests in array order. An entry lacking any of counter, body, signer_id,
     * signature, signer_enc_key or signer_sig_key is dropped, so the result can be shorter than
     * the raw match count; parseVault compares the two counts to reject the vault.
     */
    public static ArrayList manifestsForVault(JsonObject vaultRoot, String vaultId) {
        List<JsonObject> allManifests = toObjectList(vaultRoot.getArray("manifests"));
        ArrayList<JsonObject> vaultManifests = new ArrayList<>();
        for (JsonObject element : allManifests) {
            if (Objects.equals(element.getString("vault_id"), vaultId)) {
                vaultManifests.add(element);
            }
        }
        ArrayList<ManifestRow> rows = new ArrayList<>();
        for (JsonObject it : vaultManifests) {
            Integer counter = it.getInt("counter");
            ManifestRow manifestRow = null;
            if (counter != null) {
                int counterValue = counter;
                String body = it.getString("body");
                if (body != null) {
                    String signerId = it.getString("signer_id");
                    if (signerId != null) {
                        String signature = it.getString("signature");
                        if (signature != null) {
                            String signerEncKey = it.getString("signer_enc_key");
                            if (signerEncKey != null) {
                                String signerSigKey = it.getString("signer_sig_key");
                                if (signerSigKey != null) {
                                    // All six fields are present only on this path; on every other
                                    // path manifestRow stays null and the entry is skipped below.
                                    manifestRow = new ManifestRow(counterValue, body, signerId, signature, signerEncKey, signerSigKey);
                                }
                            }
                        }
                    }
                }
            }
            if (manifestRow != null) {
                rows.add(manifestRow);
            }
        }
        return rows;
    }

    /**
     * keys supplies this user's ids, wrapping key and key pair; currentTrustVersion is the highest
     * trust version accepted before; now is the time text written into new peer records.
     */
    public static VaultSnapshot parseVault(SignerKeys keys, JsonObject vaultRoot, int currentTrustVersion, String now) {
        JsonObject trustRoot = vaultRoot.getObject("trust");
        String keysUserId = keys.userId;
        String keysVaultId = keys.vaultId;
        TrustState trust;
        // With no trust object, an empty list is made; if a version above 0 was accepted before,
        // the missing list is marked trust_rollback, e.g. currentTrustVersion 2 gives reason
        // trust_rollback, while 0 gives null.
        if (trustRoot == null) {
            trust = createEmptyTrust(keys, 0, currentTrustVersion <= 0 ? null : "trust_rollback");
        } else {
            Integer version = trustRoot.getInt("version");
            String wrappedKey = trustRoot.getString("wrapped_key");
            String bodyEnc = trustRoot.getString("body_enc");
            // A usable trust object needs version at least 1 and both encrypted fields; otherwise
            // an empty list is made at the server's version (0 when absent) with trust_rollback.
            if (version != null && version.intValue() >= 1 && wrappedKey != null && bodyEnc != null) {
                try {
                    // The trust key is unwrapped with the user's wrapping key over vault id, user
                    // id and "trust_key", the same fields createEmptyTrust wraps with; the body's
                    // encoded fields also include the version.
                    byte[] trustKey = VaultCrypto.decryptKey32(keys.wrappedKey, wrappedKey, VaultCrypto.encodeFields(keysVaultId, keysUserId, "trust_key"));
                    JsonValue trustJson = VaultCrypto.decryptAndParse(trustKey, bodyEnc, VaultCrypto.encodeFields(keysVaultId, keysUserId, "trust_list", version));
                    JsonObject trustBody = trustJson instanceof JsonObject ? (JsonObject) trustJson : null;
                    // A non-object body becomes an empty object, and missing people or vaults
                    // sections are added, so later getObject("people") and getObject("vaults")
                    // calls find an object.
                    if (trustBody == null) {
                        trustBody = new JsonObject();
                    }
                    Map entries = trustBody.entries;
                    if (trustBody.getObject("people") == null) {
                        entries.put("people", new JsonObject());
                    }
                    if (trustBody.getObject("vaults") == null) {
                        entries.put("vaults", new JsonObject());
                    }
                    // An older list is still loaded but carries trust_rollback as its rejection,
                    // e.g. version 3 with currentTrustVersion 5 is rejected, while version 5 with
                    // 5 gives null.
                    String reason = version.intValue() < currentTrustVersion ? "trust_rollback" : null;
                    trust = new TrustState(version.intValue(), trustKey, wrappedKey, trustBody, reason);
                } catch (ManifestException e) {
                    trust = createEmptyTrust(keys, version.intValue(), "trust_rollback");
                }
            } else {
                trust = createEmptyTrust(keys, version != null ? version.intValue() : 0, "trust_rollback");
            }
        }

        // Maps each user_id to name, email and a fingerprint computed from vault id, user id and
        // both public keys. Entries without user_id are skipped; a missing key or failed
        // computation stores a null fingerprint, and a repeated user_id overwrites the earlier
        // entry.
        HashMap<String, VaultKeyEntry> knownFps = new HashMap<>();
        for (JsonObject it : toObjectList(vaultRoot.getArray("people"))) {
            String userId = it.getString("user_id");
            if (userId == null) {
                continue;
            }
            String encPublicKey = it.getString("enc_public_key");
            String sigPublicKey = it.getString("sig_public_key");
            String fingerprint;
            if (encPublicKey != null && sigPublicKey != null) {
                try {
                    fingerprint = VaultCrypto.computeFingerprint(keysVaultId, userId, encPublicKey, sigPublicKey);
                } catch (ManifestException e) {
                    fingerprint = null;
                }
            } else {
                fingerprint = null;
            }
            knownFps.put(userId, new VaultKeyEntry(it.getString("full_name"), it.getString("email"), fingerprint));
        }

        ArrayList warnings = new ArrayList<>();
        LinkedHashMap<String, OptionItem> vaultsById = new LinkedHashMap<>();
        // Each entry with a valid id and a key_version yields an OptionItem, either opened or
        // rejected with a code; any other entry yields nothing.
        for (JsonObject vaultEntry : toObjectList(vaultRoot.getArray("vaults"))) {
            String vaultId = vaultEntry.getString("id");
            OptionItem vault = null;
            if (vaultId != null && IdRules.isValidId(vaultId)) {
                Integer keyVersionValue = vaultEntry.getInt("key_version");
                if (keyVersionValue != null) {
                    int keyVersion = keyVersionValue;
                    String level = vaultEntry.getString("level");
                    if (level == null) {
                        level = "";
                    }
                    String wrapAlg = vaultEntry.getString("wrap_alg");
                    if (wrapAlg == null) {
                        wrapAlg = "";
                    }
                    String keyField = vaultEntry.getString("wrapped_key");
                    if (keyField == null) {
                        keyField = "";
                    }
                    // Only hpke-p256 takes the sealed-key path; every other value goes to the
                    // legacy branch, which accepts only uk-a256gcm.
                    boolean useHpke = wrapAlg.equals("hpke-p256");
                    vaultEntry.getString("sealed_by");
                    byte[] vaultKey = null;
                    try {
                        List<JsonObject> list = toObjectList(vaultRoot.getArray("manifests"));
                        // Counts every manifest tagged with this vault id, complete or not, so any
                        // incomplete one makes the comparison with manifestsForVault below fail.
                        int manifestCount;
                        if (list.isEmpty()) {
                            manifestCount = 0;
                        } else {
                            manifestCount = 0;
                            for (JsonObject it : list) {
                                if (Objects.equals(it.getString("vault_id"), vaultId) && ++manifestCount < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Manifests missing required fields make the counts differ.
                        ArrayList thisVaultManifests = manifestsForVault(vaultRoot, vaultId);
                        if (thisVaultManifests.size() != manifestCount) {
                            throw new ManifestException("manifest_rejected");
                        }
                        // The chain result carries the epoch list as primary and, as secondary,
                        // the sealed key text the HPKE branch requires.
                        TotpStore chainResult = VaultManifests.verifyManifestChain(keys.vaultId, vaultId, keyVersion, thisVaultManifests);
                        ArrayList epochs = (ArrayList) chainResult.primary;
                        JsonObject trustBody = (JsonObject) trust.body;
                        JsonObject trustVaults = trustBody.getObject("vaults");
                        JsonObject trustEntry = trustVaults.getObject(vaultId);
                        // A remembered entry must have both counter and hash; a half-filled entry
                        // is treated as rollback rather than ignored.
                        if (trustEntry != null && (trustEntry.getInt("counter") == null || trustEntry.getString("hash") == null)) {
                            throw new ManifestException("rollback");
                        }
                        Integer counter = trustEntry != null ? trustEntry.getInt("counter") : null;
                        String hash = trustEntry != null ? trustEntry.getString("hash") : null;
                        // The epoch remembered in the trust list must still be part of the chain.
                        if (counter != null && hash != null) {
                            // The epoch looked up with index counter - 1 must exist and carry the
                            // remembered hash, e.g. a remembered counter 3 is checked against the
                            // epoch at index 2; otherwise the vault fails with rollback.
                            VaultEpoch trustedEpoch = (VaultEpoch) v4.k_2.a0(counter.intValue() - 1, epochs);
                            if (trustedEpoch == null || !trustedEpoch.hash.equals(hash)) {
                                VaultManifests.fail("rollback");
                                throw null;
                            }
                        }
                        // Server membership rows for this vault, with a missing user_id or level
                        // turned into an empty string before partitionMembers checks them along
                        // with the known fingerprints.
                        ArrayList<JsonObject> vaultMembers = new ArrayList<>();
                        for (JsonObject it : toObjectList(vaultRoot.getArray("members"))) {
                            if (Objects.equals(it.getString("vault_id"), vaultId)) {
                                vaultMembers.add(it);
                            }
                        }
                        ArrayList<ServerMember> serverMembers = new ArrayList<>(v4.m_2.R(vaultMembers, 10));
                        for (JsonObject it : vaultMembers) {
                            String memberUserId = it.getString("user_id");
                            String memberLevel = it.getString("level");
                            if (memberLevel == null) {
                                memberLevel = "";
                            }
                            serverMembers.add(new ServerMember(memberUserId == null ? "" : memberUserId, memberLevel));
                        }
                        VaultEpoch epoch = (VaultEpoch) v4.k_2.e0(epochs);
                        String keyVersionTag = keys.keyVersion;
                        ManifestCheck memberCheck = VaultManifests.partitionMembers(epoch, keys.userId, keyVersionTag, level, serverMembers, new VaultUiAction(0, knownFps));
                        // The members returned here are fed to recordPeer below for everyone but
                        // this user.
                        ArrayList members = memberCheck.members;
                        String selfId = keys.userId;
                        String ownerVaultId = keys.vaultId;
                        boolean unverified;
                        if (useHpke) {
                            // A rejected trust list blocks every HPKE vault; its code
                            // (trust_rollback in all paths above) becomes the vault's reason,
                            // which REJECTED_REASONS keeps listed.
                            String rejection = (String) trust.rejection;
                            if (rejection != null) {
                                throw new ManifestException(rejection);
                            }
                            TotpStore seal = VaultManifests.buildSealedKey(epochs, vaultEntry.getString("sealed_by"), vaultEntry.getString("seal_signature"), vaultEntry.getInt("wrap_counter"), keyField, keys.userId, keyVersionTag, ownerVaultId, vaultId, keyVersion);
                            String sealerFingerprint = (String) seal.secondary;
                            String sealerId = (String) seal.primary;
                            // The sealer's fingerprint is checked before it is recorded: changed
                            // fails with key_changed, verified clears unverified, and new or
                            // unverified leave the vault marked unverified.
                            String fpStatus = checkPeerFingerprint(trust, sealerId, sealerFingerprint, knownFps.get(sealerId));
                            if (fpStatus.equals("changed")) {
                                throw new ManifestException("key_changed");
                            }
                            // recordPeer leaves existing entries untouched, so the first
                            // fingerprint seen for a sealer stays pinned for later checks.
                            recordPeer(trust, sealerId, sealerFingerprint, now);
                            unverified = !fpStatus.equals("verified");
                            String sealedVaultKey = (String) chainResult.secondary;
                            // A missing sealed key and any failure while opening it both map to
                            // seal_rejected, which keeps the code inside ERROR_CODES so a warning
                            // is shown.
                            if (sealedVaultKey == null) {
                                throw new ManifestException("seal_rejected");
                            }
                            try {
                                vaultKey = VaultCrypto.hpkeOpenVaultKey(keys.privateKey, keys.publicKey, keyField, ownerVaultId, vaultId, keys.userId, keyVersion, sealedVaultKey);
                            } catch (ManifestException e) {
                                throw new ManifestException("seal_rejected");
                            }
                        } else {
                            // Legacy user-key wrapping is only accepted when this user created the vault.
                            if (!wrapAlg.equals("uk-a256gcm") || !((VaultEpoch) epochs.get(0)).signerId.equals(selfId)) {
                                throw new ManifestException("seal_rejected");
                            }
                            // The legacy key is bound to both vault ids, "user", this user's id,
                            // the key version and the algorithm name; since it comes from the
                            // user's own wrapping key, the vault is not marked unverified.
                            vaultKey = VaultCrypto.decryptKey32(keys.wrappedKey, keyField, VaultCrypto.encodeFields(ownerVaultId, vaultId, "vault_key", "user", selfId, keyVersionValue, "uk-a256gcm"));
                            unverified = false;
                        }
                        String nameEnc = vaultEntry.getString("name_enc");
                        if (nameEnc == null) {
                            nameEnc = "";
                        }
                        // The name is decrypted with the vault key; a non-object result or missing
                        // name gives an empty name, and the decrypted JSON is wiped once the text
                        // is taken out.
                        JsonValue vaultNameJson = VaultCrypto.decryptAndParse(vaultKey, nameEnc, VaultCrypto.encodeFields(ownerVaultId, vaultId, "vault_name"));
                        JsonObject vaultNameObject = vaultNameJson instanceof JsonObject ? (JsonObject) vaultNameJson : null;
                        String name = vaultNameObject != null ? vaultNameObject.getString("name") : null;
                        if (name == null) {
                            name = "";
                        }
                        String vaultName = TextSanitizer.truncate(120, 4, name);
                        vaultNameJson.wipe();
                        // Every member other than this user is recorded in the trust list as seen,
                        // using the fingerprint partitionMembers returned.
                        for (ManifestMember member : (ArrayList<ManifestMember>) members) {
                            if (!member.userId.equals(selfId)) {
                                recordPeer(trust, member.userId, member.fingerprint, now);
                            }
                        }
                        members.size();
                        // The trust entry is up to date only when its counter and hash both equal
                        // those of the epoch selected from epochs; otherwise it is rewritten
                        // below.
                        boolean upToDate = false;
                        if (trustEntry != null) {
                            Integer trustCounter = trustEntry.getInt("counter");
                            int serverCounter = ((VaultEpoch) v4.k_2.e0(epochs)).counter;
                            upToDate = trustCounter != null && trustCounter.intValue() == serverCounter && Objects.equals(trustEntry.getString("hash"), ((VaultEpoch) v4.k_2.e0(epochs)).hash);
                        }
                        // Remember the latest verified epoch of this vault in the trust list.
                        if (!upToDate) {
                            // The new entry replaces any old one under this vault id, and dirty is
                            // set on the trust state.
                            JsonObject entry = new JsonObject();
                            Map entries = entry.entries;
                            entries.put("counter", new JsonString(String.valueOf(((VaultEpoch) v4.k_2.e0(epochs)).counter)));
                            entries.put("hash", new JsonNumber(((VaultEpoch) v4.k_2.e0(epochs)).hash.toCharArray()));
                            trustBody.getObject("vaults").entries.put(vaultId, entry);
                            trust.dirty = true;
                        }
                        Map vaultFields = vaultEntry.entries;
                        // A rotation_pending_since field counts as pending when present and not
                        // VaultEmpty.
                        boolean rotationPending = vaultFields.get("rotation_pending_since") != null && !(vaultFields.get("rotation_pending_since") instanceof VaultEmpty);
                        vault = new OptionItem(vaultId, vaultName, level, useHpke, null, unverified, vaultKey, rotationPending);
                    } catch (ManifestException e) {
                        // Any vault key already opened is handed to v4.j.e0; the rejected entry
                        // then carries no key, an empty name and the failure code, so its folders
                        // and items are skipped below.
                        if (vaultKey != null) {
                            v4.j.e0(vaultKey);
                        }
                        vault = new OptionItem(vaultId, "", level, useHpke, e.code, false, null, false);
                    }
                }
            }
            if (vault != null) {
                String reason = vault.reason;
                // Opened vaults and rejections with a listed reason are kept. For example,
                // key_mismatch adds the warning pair (security.seal_rejected, id), while
                // trust_rollback keeps the vault but adds no warning because ERROR_CODES has no
                // entry for it.
                if (reason == null || REJECTED_REASONS.contains(reason)) {
                    String id = vault.id;
                    // For a repeated vault id, the first entry wins and the later entry's key is
                    // handed to v4.j.e0 before it is skipped.
                    if (vaultsById.containsKey(id)) {
                        byte[] key = vault.key;
                        if (key != null) {
                            v4.j.e0(key);
                        }
                        continue;
                    }
                    if (reason != null) {
                        String message = (String) ((Map) ERROR_CODES).get(reason);
                        if (message != null) {
                            warnings.add(new kotlin.Pair(message, id));
                        }
                    }
                    vaultsById.put(id, vault);
                }
            }
        }

        ArrayList folders = new ArrayList<>();
        // A folder is listed only when its vault was opened with a key and it has an id; its
        // name's encoded fields include the folder id, and a decryption failure drops the folder
        // without a warning.
        for (JsonObject it : toObjectList(vaultRoot.getArray("folders"))) {
            String folderVaultId = it.getString("vault_id");
            OptionItem vault = folderVaultId != null ? vaultsById.get(folderVaultId) : null;
            if (vault == null) {
                continue;
            }
            String vaultId = vault.id;
            byte[] vaultKey = vault.key;
            if (vaultKey == null) {
                continue;
            }
            String folderId = it.getString("id");
            if (folderId == null) {
                continue;
            }
            String nameEnc = it.getString("name_enc");
            if (nameEnc == null) {
                nameEnc = "";
            }
            try {
                JsonValue folderNameJson = VaultCrypto.decryptAndParse(vaultKey, nameEnc, VaultCrypto.encodeFields(keysVaultId, vaultId, folderId, "folder_name"));
                JsonObject folderNameObject = folderNameJson instanceof JsonObject ? (JsonObject) folderNameJson : null;
                String name = folderNameObject != null ? folderNameObject.getString("name") : null;
                if (name == null) {
                    name = "";
                }
                String folderName = TextSanitizer.truncate(120, 4, name);
                folders.add(new SettingsItem(folderId, vaultId, folderName));
                folderNameJson.wipe();
            } catch (ManifestException e) {
            }
        }

        ArrayList items = new ArrayList<>();
        int unsupportedCount = 0;
        // Checks run in order, so only items in an opened vault that are not trashed reach the
        // category test; unsupportedCount counts just those with an unknown category.
        for (JsonObject it : toObjectList(vaultRoot.getArray("items"))) {
            String itemVaultId = it.getString("vault_id");
            OptionItem vault = itemVaultId != null ? vaultsById.get(itemVaultId) : null;
            if (vault == null) {
                continue;
            }
            byte[] vaultKey = vault.key;
            if (vaultKey == null) {
                continue;
            }
            Map itemFields = it.entries;
            if (itemFields.get("trashed_time") != null && !(itemFields.get("trashed_time") instanceof VaultEmpty)) {
                continue;
            }
            String category = it.getString("category");
            if (category == null) {
                category = "";
            }
            if (!CATEGORIES.contains(category)) {
                unsupportedCount++;
                continue;
            }
            String itemId = it.getString("id");
            Integer keyVersionValue = it.getInt("key_version");
            Integer itemVersion = it.getInt("version");
            if (itemId == null || !IdRules.isValidId(itemId) || keyVersionValue == null || itemVersion == null) {
                continue;
            }
            byte[] itemKey = null;
            try {
                String wrappedItemKey = it.getString("wrapped_item_key");
                if (wrappedItemKey == null) {
                    wrappedItemKey = "";
                }
                String vaultId = vault.id;
                // The item key is unwrapped with the vault key over the item id and key_version;
                // the overview's encoded fields use the item version instead.
                itemKey = VaultCrypto.decryptKey32(vaultKey, wrappedItemKey, VaultCrypto.encodeFields(keysVaultId, vaultId, itemId, "item_key", keyVersionValue));
                String overviewEnc = it.getString("overview_enc");
                if (overviewEnc == null) {
                    overviewEnc = "";
                }
                JsonValue overviewJson = VaultCrypto.decryptAndParse(itemKey, overviewEnc, VaultCrypto.encodeFields(keysVaultId, vaultId, itemId, "overview", itemVersion));
                JsonObject overview = overviewJson instanceof JsonObject ? (JsonObject) overviewJson : null;
                VaultItemList tagArray = overview != null ? overview.getArray("tags") : null;
                Iterable tagValues = tagArray != null ? tagArray.items : null;
                List tags;
                if (tagValues == null) {
                    tags = v4.s_2.L;
                } else {
                    ArrayList<String> tagTexts = new ArrayList<>();
                    // Only JsonNumber tag values are read as text; others are dropped. The texts
                    // then pass through v4.k_2.j0 with 20, and each result is truncated.
                    for (JsonValue tag : (Iterable<JsonValue>) tagValues) {
                        JsonNumber tagString = tag instanceof JsonNumber ? (JsonNumber) tag : null;
                        String tagText = tagString != null ? new String(tagString.value) : null;
                        if (tagText != null) {
                            tagTexts.add(tagText);
                        }
                    }
                    Iterable limitedTags = v4.k_2.j0(20, tagTexts);
                    ArrayList<String> truncatedTags = new ArrayList<>(v4.m_2.R(limitedTags, 10));
                    for (String tag : (Iterable<String>) limitedTags) {
                        truncatedTags.add(TextSanitizer.truncate(60, 4, tag));
                    }
                    tags = truncatedTags;
                }
                String folderId = it.getString("folder_id");
                int version = itemVersion;
                String name = overview != null ? overview.getString("name") : null;
                if (name == null) {
                    name = "";
                }
                String itemName = TextSanitizer.truncate(200, 4, name);
                JsonObject fieldsObj = overview != null ? overview.getObject("fields") : null;
                LinkedHashMap fields = sanitizeDetailFields(fieldsObj);
                // The item key stays in the ListEntry; createSauce later decrypts the details with
                // it.
                items.add(new ListEntry(itemId, vaultId, folderId, category, version, itemKey, itemName, fields, tags));
                overviewJson.wipe();
            } catch (ManifestException e) {
                // On failure the item is dropped, and any unwrapped item key is handed to v4.j.e0.
                if (itemKey != null) {
                    v4.j.e0(itemKey);
                }
            }
        }

        ArrayList<String> itemIds = new ArrayList<>(v4.m_2.R(items, 10));
        for (ListEntry listEntry : (ArrayList<ListEntry>) items) {
            itemIds.add(listEntry.id);
        }
        HashSet<String> itemIdSet = new HashSet<>(v4.v_2.g0(v4.m_2.R(itemIds, 12)));
        v4.k_2.k0(itemIds, itemIdSet);
        VaultItemList favoritesArray = vaultRoot.getArray("favorites");
        Iterable favoriteValues;
        Set favorites;
        if (favoritesArray != null && (favoriteValues = favoritesArray.items) != null) {
            ArrayList<String> favoriteIds = new ArrayList<>();
            // Only JsonNumber values are read as favorite ids; other values are ignored.
            for (JsonValue value : (Iterable<JsonValue>) favoriteValues) {
                JsonNumber idString = value instanceof JsonNumber ? (JsonNumber) value : null;
                String favoriteId = idString != null ? new String(idString.value) : null;
                if (favoriteId != null) {
                    favoriteIds.add(favoriteId);
                }
            }
            // Only favorites that point at a listed item are kept.
            ArrayList<String> knownFavorites = new ArrayList<>();
            for (String favoriteId : favoriteIds) {
                if (itemIdSet.contains(favoriteId)) {
                    knownFavorites.add(favoriteId);
                }
            }
            favorites = v4.k_2.n0(knownFavorites);
        } else {
            favorites = v4.u_2.L;
        }
        // The stored version rises only with an accepted list, e.g. current 4 and accepted version
        // 6 give 6, while a rejected version 3 leaves 4.
        int trustVersion = trust.rejection == null ? Math.max(currentTrustVersion, trust.version) : currentTrustVersion;
        Collection<OptionItem> vaultValues = vaultsById.values();
        // vaultsById keeps first-seen order, so vaults come out in the order the listing gave
        // them.
        List vaults = v4.k_2.l0((Iterable) vaultValues);
        return new VaultSnapshot(vaults, folders, items, favorites, unsupportedCount, trust, warnings, trustVersion);
    }

    /**
     * Copies overview fields whose value is a JsonNumber or JsonString, skipping text, notes and
     * password keys and every other value type. It stops adding once 20 are kept. Keys are
     * truncated, so two keys that truncate alike collapse, and the later value wins.
     */
    public static LinkedHashMap sanitizeDetailFields(JsonObject fieldsObj) {
        LinkedHashMap fields = new LinkedHashMap<>();
        Map entries;
        if (fieldsObj == null || (entries = fieldsObj.entries) == null) {
            entries = v4.t_2.L;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) entry.getKey();
            JsonValue value = (JsonValue) entry.getValue();
            String text;
            if (value instanceof JsonNumber) {
                text = new String(((JsonNumber) value).value);
            } else if (value instanceof JsonString) {
                text = ((JsonString) value).value;
            } else {
                continue;
            }
            // Secret fields never go into the overview.
            if (!key.equals("text") && !key.equals("notes") && !key.equals("password") && fields.size() < 20) {
                fields.put(TextSanitizer.truncate(40, 4, key), TextSanitizer.truncate(0, 6, text));
            }
        }
        return fields;
    }

    /**
     * Keeps only JsonObject values, in order. A null array or null items gives v4.s_2.L, so
     * callers loop without null checks.
     */
    public static List<JsonObject> toObjectList(VaultItemList array) {
        if (array != null) {
            Iterable values = array.items;
            if (values != null) {
                ArrayList<JsonObject> objects = new ArrayList<>();
                for (Object value : values) {
                    if (value instanceof JsonObject) {
                        objects.add((JsonObject) value);
                    }
                }
                return objects;
            }
        }
        return (List) v4.s_2.L;
    }

    /**
     * The raw version must be present and the id must match, else bad_format. An older version
     * than the listed one fails with rollback_detected, e.g. listed 7 and raw 6 fail while raw 8
     * passes. The details' encoded fields include that version.
     */
    public static SecretStore createSauce(SignerKeys keys, ListEntry item, JsonObject itemRaw) {
        try {
            Integer versionValue = itemRaw.getInt("version");
            if (versionValue == null) {
                throw new ManifestException("bad_format");
            }
            int version = versionValue;
            String itemId = item.id;
            if (!Objects.equals(itemRaw.getString("id"), itemId)) {
                throw new ManifestException("bad_format");
            }
            if (version < item.version) {
                throw new ManifestException("rollback_detected");
            }
            String detailsEnc = itemRaw.getString("details_enc");
            if (detailsEnc == null) {
                throw new ManifestException("bad_format");
            }
            byte[] aad = VaultCrypto.encodeFields(keys.vaultId, item.vaultId, itemId, "details", versionValue);
            JsonValue detailsJson = VaultCrypto.decryptAndParse(item.key, detailsEnc, aad);
            JsonObject detailsJsonObject = detailsJson instanceof JsonObject ? (JsonObject) detailsJson : null;
            LinkedHashMap fields = new LinkedHashMap<>();
            JsonObject fieldsObj;
            Map entries;
            if (detailsJsonObject == null || (fieldsObj = detailsJsonObject.getObject("fields")) == null || (entries = fieldsObj.entries) == null) {
                entries = v4.t_2.L;
            }
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                String key = (String) entry.getKey();
                JsonValue value = (JsonValue) entry.getValue();
                // Only JsonNumber values are taken here, with no key exclusions, so password and
                // other secret fields do reach the result, up to 20 fields.
                if (value instanceof JsonNumber && fields.size() < 20) {
                    String fieldName = TextSanitizer.truncate(40, 4, key);
                    char[] chars = ((JsonNumber) value).value;
                    // Copied so the returned array does not share storage with detailsJson, which
                    // is wiped before returning; notes are copied the same way.
                    fields.put(fieldName, Arrays.copyOf(chars, chars.length));
                }
            }
            JsonValue notesValue = detailsJsonObject != null ? (JsonValue) detailsJsonObject.entries.get("notes") : null;
            JsonNumber notesString = notesValue instanceof JsonNumber ? (JsonNumber) notesValue : null;
            char[] notes = null;
            if (notesString != null) {
                char[] chars = notesString.value;
                notes = Arrays.copyOf(chars, chars.length);
            }
            detailsJson.wipe();
            return new SecretStore(fields, notes);
        } catch (Throwable thrown) {
            // Any failure, including a checked ManifestException, is rethrown unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes a fresh 32-byte random trust key and wraps it over the same fields parseVault uses to
     * unwrap it, so the list can be reopened next time. The body has empty people and vaults
     * sections, and version and reason pass through unchanged.
     */
    public static final TrustState createEmptyTrust(SignerKeys keys, int version, String reason) {
        byte[] trustKey = new byte[32];
        VaultCrypto.random.nextBytes(trustKey);
        String wrappedTrustKey = VaultCrypto.encryptAesGcm(keys.wrappedKey, trustKey, VaultCrypto.encodeFields(keys.vaultId, keys.userId, "trust_key"));
        JsonObject trustBody = new JsonObject();
        JsonObject people = new JsonObject();
        Map entries = trustBody.entries;
        entries.put("people", people);
        entries.put("vaults", new JsonObject());
        return new TrustState(version, trustKey, wrappedTrustKey, trustBody, reason);
    }

    // Adds an unverified peer to the trust list unless it is already known.
    public static void recordPeer(TrustState trust, String userId, String fingerprint, String now) {
        // An existing entry is left as is even if its fingerprint differs, so checkPeerFingerprint
        // must run first to catch changes. A new entry stores fp, verified false and the time.
        JsonObject trustBody = (JsonObject) trust.body;
        JsonObject people = trustBody.getObject("people");
        if ((JsonValue) people.entries.get(userId) != null) {
            return;
        }
        JsonObject peer = new JsonObject();
        Map entries = peer.entries;
        entries.put("fp", new JsonNumber(fingerprint.toCharArray()));
        entries.put("verified", new VaultFlag(false));
        entries.put("time", new JsonNumber(now.toCharArray()));
        trustBody.getObject("people").entries.put(userId, peer);
        trust.dirty = true;
    }

    // Returns "new", "changed", "unverified" or "verified".
    public static String checkPeerFingerprint(TrustState trust, String userId, String fingerprint, VaultKeyEntry known) {
        // Checks run in order: no entry gives new, a different fp gives changed, a verified flag
        // that is not true gives unverified. Only then is a stored name compared with the known
        // name and email, e.g. stored name A against known name B gives changed; a null known
        // entry or stored name skips that step.
        JsonObject people = ((JsonObject) trust.body).getObject("people");
        JsonObject peer = people.getObject(userId);
        if (peer == null) {
            return "new";
        }
        if (!Objects.equals(peer.getString("fp"), fingerprint)) {
            return "changed";
        }
        Object verified = peer.entries.get("verified");
        VaultFlag verifiedFlag = verified instanceof VaultFlag ? (VaultFlag) verified : null;
        if (!Objects.equals(verifiedFlag != null ? Boolean.valueOf(verifiedFlag.value) : null, Boolean.TRUE)) {
            return "unverified";
        }
        String name = peer.getString("name");
        if (known != null && name != null && (!name.equals(known.fullName) || !Objects.equals(peer.getString("email"), known.email))) {
            return "changed";
        }
        return "verified";
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception passes through
     * without being declared; the cast is unchecked by erasure, and the method always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
