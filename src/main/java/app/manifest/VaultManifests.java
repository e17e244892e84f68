/*
 * Verifies a vault's chain of signed manifests and checks later server data against it.
 * verifyManifestChain parses each row with parseManifest and checks that counters run 1, 2, 3 and
 * that each manifest quotes the previous hash. It also checks that the key commitment never
 * changes once set, that the signer is a manage-level member with a matching computed fingerprint,
 * and that the signature covers the body. It yields one VaultEpoch per row. partitionMembers
 * compares a server member list with the last epoch, and buildSealedKey accepts a sealed key only
 * from the epoch that added this device. Every rejection goes through fail.
 */
package app.manifest;

import app.totp.TotpStore;

import app.members.ManifestCheck;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class VaultManifests {
    public static final P4.e_2 KEY_PATTERN;
    public static final P4.e_2 POSITIVE_INT_PATTERN;
    public static final List ROLES;
    public static final P4.e_2 RECOVERY_PATTERN;
    public static final P4.e_2 UUID_PATTERN;

    static {
        // These are the four member levels a manifest may grant; only manage lets a member sign
        // the next manifest.
        ROLES = v4.l_2.O(new String[]{"use", "view", "edit", "manage"});
        UUID_PATTERN = new P4.e_2("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");
        // One to nine digits with no leading zero, so any match lies between 1 and 999999999 and
        // Integer.parseInt cannot overflow on it.
        POSITIVE_INT_PATTERN = new P4.e_2("^[1-9][0-9]{0,8}$");
        // Exactly 43 URL-safe Base64 characters, which is the unpadded length of 32 bytes; used
        // for previous hashes and key commitments.
        KEY_PATTERN = new P4.e_2("^[A-Za-z0-9_-]{43}$");
        // Six groups of five digits separated by single spaces; every manifest member fingerprint
        // must have this shape.
        RECOVERY_PATTERN = new P4.e_2("^[0-9]{5}(?: [0-9]{5}){5}$");
    }

    /**
     * Splits the last manifest's members into those the server still lists and those it omits.
     * Example: manifest A, B, C and server A, C give kept [A, C] and missing [B], both in manifest
     * order. A server entry unknown to the manifest, a changed level or a fingerprint mismatch
     * rejects the whole list.
     */
    public static ManifestCheck partitionMembers(VaultEpoch last, String myUserId, String myFingerprint, String myLevel, ArrayList members, G4.Function1 fingerprints) {
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(myUserId, "myUserId");
        ArrayList manifestMembers = last.manifest.members;
        int capacity = v4.v_2.g0(v4.m_2.R(manifestMembers, 10));
        // Keyed by user id; parseManifest requires strictly sorted ids, so no manifest entry
        // overwrites another here.
        LinkedHashMap byUserId = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object member : manifestMembers) {
            byUserId.put(((ManifestMember) member).userId, member);
        }
        ManifestMember me = (ManifestMember) byUserId.get(myUserId);
        // The caller's own entry is checked against the locally known fingerprint and level, never
        // through the fingerprints function.
        if (me == null || !me.fingerprint.equals(myFingerprint) || !me.level.equals(myLevel)) {
            fail("members_mismatch");
            throw null;
        }
        HashSet present = new HashSet();
        Iterator it = members.iterator();
        while (it.hasNext()) {
            ServerMember serverMember = (ServerMember) it.next();
            ManifestMember manifestMember = (ManifestMember) byUserId.get(serverMember.userId);
            if (manifestMember == null || !manifestMember.level.equals(serverMember.level)) {
                fail("members_mismatch");
                throw null;
            }
            String userId = serverMember.userId;
            // Fingerprints of other users come from the fingerprints function. A null result never
            // equals the manifest's validated fingerprint, so a user whose fingerprint the
            // function cannot supply is rejected.
            if (!userId.equals(myUserId) && !Intrinsics.areEqual(fingerprints.invoke(userId), manifestMember.fingerprint)) {
                fail("members_mismatch");
                throw null;
            }
            // A HashSet absorbs a member that the server repeats, so duplicates do not change kept
            // or missing.
            present.add(userId);
        }
        // Besides appearing in the manifest, the caller must also appear in the server's list.
        if (!present.contains(myUserId)) {
            fail("members_mismatch");
            throw null;
        }
        ArrayList kept = new ArrayList();
        for (Object member : manifestMembers) {
            if (present.contains(((ManifestMember) member).userId)) {
                kept.add(member);
            }
        }
        ArrayList missing = new ArrayList();
        for (Object member : manifestMembers) {
            if (!present.contains(((ManifestMember) member).userId)) {
                missing.add(member);
            }
        }
        return new ManifestCheck(kept, missing);
    }

    /**
     * Accepts a sealed vault key only if three conditions hold: the epoch named by its 1-based
     * counter was signed by signerId, that epoch is the first to list this device by user id and
     * fingerprint, and the epoch's signer signed the seal bound to that epoch.
     */
    public static TotpStore buildSealedKey(ArrayList epochs, String signerId, String signature, Integer epoch, String sealedKey, String myUserId, String myFingerprint, String tenantId, String vaultId, int keyVersion) {
        Intrinsics.checkNotNullParameter(myUserId, "myUserId");
        // A seal lacking a signer, a signature or an epoch cannot be checked, so it is refused
        // outright.
        if (signerId == null || signature == null || epoch == null) {
            fail("seal_rejected");
            throw null;
        }
        // epoch counts from 1 while the list counts from 0. Example: epoch 3 reads positions 2 and
        // 1, which hold the epochs with counters 3 and 2. A null from either lookup rejects the
        // seal.
        VaultEpoch current = (VaultEpoch) v4.k_2.a0(epoch.intValue() - 1, epochs);
        VaultEpoch previous = (VaultEpoch) v4.k_2.a0(epoch.intValue() - 2, epochs);
        if (current == null || previous == null) {
            fail("seal_rejected");
            throw null;
        }
        String epochSigner = current.signerId;
        // The seal's claimed signer must be the member who signed that epoch's manifest.
        if (!epochSigner.equals(signerId)) {
            fail("seal_rejected");
            throw null;
        }
        for (ManifestMember member : (ArrayList<ManifestMember>) current.manifest.members) {
            if (member.userId.equals(myUserId) && member.fingerprint.equals(myFingerprint)) {
                // the seal must come from the epoch that added this device
                for (ManifestMember previousMember : (ArrayList<ManifestMember>) previous.manifest.members) {
                    if (previousMember.userId.equals(myUserId) && previousMember.fingerprint.equals(myFingerprint)) {
                        fail("seal_rejected");
                        throw null;
                    }
                }
                // The signed fields tie the seal to the tenant, the vault, a fixed purpose label,
                // this device, the key version, the epoch's signer, counter and hash, and the
                // sealed key itself. Changing any one of them makes verification fail.
                byte[] sealFields = VaultCrypto.encodeFields(new Object[]{tenantId, vaultId, "vault_key_seal", myUserId, myFingerprint, keyVersion, epochSigner, current.signerFingerprint, current.counter, current.hash, sealedKey});
                if (!VaultCrypto.verifySignature(current.signerSigKey, signature, sealFields)) {
                    fail("seal_rejected");
                    throw null;
                }
                // On success the result carries the epoch signer's id and fingerprint.
                return new TotpStore(epochSigner, 23, current.signerFingerprint);
            }
        }
        // Reached when this device, by user id and fingerprint together, is not a member of the
        // named epoch.
        fail("seal_rejected");
        throw null;
    }

    /**
     * Decodes one Base64url manifest body into a ParsedManifest and rejects any deviation from the
     * expected field layout with bad_manifest.
     */
    public static ParsedManifest parseManifest(String encoded) {
        byte[] bytes;
        try {
            // lets javac accept catching the undeclared checked exception
            if (false) {
                throw (ManifestException) null;
            }
            bytes = VaultCrypto.decodeBase64Url(encoded);
        } catch (ManifestException unused) {
            fail("bad_manifest");
            throw null;
        }
        // Re-encoding must reproduce the input exactly. Only one text is then accepted for a given
        // byte string, so the hash of the decoded bytes identifies the manifest text.
        if (!VaultCrypto.base64UrlEncode(bytes).equals(encoded)) {
            fail("bad_manifest");
            throw null;
        }
        ArrayList fields = new ArrayList();
        int offset = 0;
        // fields are stored as a 2-byte big-endian length followed by UTF-8 text
        while (offset < bytes.length) {
            int start = offset + 2;
            // Two length bytes must remain, so a single trailing byte is rejected here.
            if (start > bytes.length) {
                fail("bad_manifest");
                throw null;
            }
            // Example: the bytes 0x01 0x2C give length 300. At offset 0 the field spans bytes 2 to
            // 301, and the next length header starts at 302.
            int length = ((bytes[offset] & 255) << 8) | (bytes[offset + 1] & 255);
            if (start + length > bytes.length) {
                fail("bad_manifest");
                throw null;
            }
            String field;
            try {
                CharsetDecoder decoder = P4.a_2.a.newDecoder();
                // REPORT makes invalid byte sequences throw instead of being silently replaced, so
                // a corrupt field rejects the whole manifest.
                CodingErrorAction action = CodingErrorAction.REPORT;
                field = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes, start, length)).toString();
            } catch (CharacterCodingException unused) {
                fail("bad_manifest");
                throw null;
            }
            fields.add(field);
            offset += length + 2;
        }
        // Fields 0 and 1 must be the fixed tag and version. Fields 2 to 7 are the tenant, vault,
        // type, counter, key version and previous hash.
        if (fields.size() < 8 || !Intrinsics.areEqual(fields.get(0), "inko-vault") || !Intrinsics.areEqual(fields.get(1), "v1")) {
            fail("bad_manifest");
            throw null;
        }
        Object tenantField = fields.get(2);
        Intrinsics.checkNotNullExpressionValue(tenantField, "get(...)");
        String tenantId = (String) tenantField;
        Object vaultField = fields.get(3);
        Intrinsics.checkNotNullExpressionValue(vaultField, "get(...)");
        String vaultId = (String) vaultField;
        Object typeField = fields.get(4);
        Intrinsics.checkNotNullExpressionValue(typeField, "get(...)");
        String type = (String) typeField;
        Object counterField = fields.get(5);
        Intrinsics.checkNotNullExpressionValue(counterField, "get(...)");
        String counter = (String) counterField;
        Object keyVersionField = fields.get(6);
        Intrinsics.checkNotNullExpressionValue(keyVersionField, "get(...)");
        String keyVersion = (String) keyVersionField;
        Object previousHashField = fields.get(7);
        Intrinsics.checkNotNullExpressionValue(previousHashField, "get(...)");
        String previousHash = (String) previousHashField;
        if (!type.equals("manifest") && !type.equals("manifest2")) {
            fail("bad_manifest");
            throw null;
        }
        // Type manifest uses 9 header fields and 3 per member. manifest2 inserts a key commitment
        // at index 8, giving 10 header fields, and prefixes each member with a user tag, giving 4.
        boolean isV1 = type.equals("manifest");
        int headerSize = isV1 ? 9 : 10;
        int memberSize = isV1 ? 3 : 4;
        // Ensures that the member-count field and at least one member's slots exist before
        // anything is indexed.
        if (fields.size() < headerSize + memberSize) {
            fail("bad_manifest");
            throw null;
        }
        String keyCommit = isV1 ? null : (String) fields.get(8);
        Object memberCountField = fields.get(headerSize - 1);
        Intrinsics.checkNotNullExpressionValue(memberCountField, "get(...)");
        String memberCountText = (String) memberCountField;
        if (!UUID_PATTERN.a(tenantId) || !UUID_PATTERN.a(vaultId)) {
            fail("bad_manifest");
            throw null;
        }
        if (!POSITIVE_INT_PATTERN.a(counter) || !POSITIVE_INT_PATTERN.a(keyVersion) || !POSITIVE_INT_PATTERN.a(memberCountText)) {
            fail("bad_manifest");
            throw null;
        }
        // An empty previous hash passes here; it is tied to counter 1 further down.
        if (!previousHash.equals("") && !KEY_PATTERN.a(previousHash)) {
            fail("bad_manifest");
            throw null;
        }
        if (keyCommit != null && !KEY_PATTERN.a(keyCommit)) {
            fail("bad_manifest");
            throw null;
        }
        int memberCount = Integer.parseInt(memberCountText);
        // Computed in long so a large count cannot overflow. Example: manifest2 with 2 members
        // needs exactly 10 + 2 * 4 = 18 fields, and any extra or missing field is refused.
        if (fields.size() != ((long) memberSize * memberCount) + headerSize) {
            fail("bad_manifest");
            throw null;
        }
        // Counter 1 must have an empty previous hash, and every later counter must have a
        // non-empty one.
        if ((Integer.parseInt(counter) == 1) != previousHash.equals("")) {
            fail("bad_manifest");
            throw null;
        }
        // The older layout is valid only as a first manifest with a single member.
        if (isV1 && (Integer.parseInt(counter) != 1 || memberCount != 1)) {
            fail("bad_manifest");
            throw null;
        }
        ArrayList members = new ArrayList();
        for (int i = 0; i < memberCount; i++) {
            // Example: manifest2 member 1 starts at 10 + 1 * 4 = 14, with the user tag there and
            // the user id, level and fingerprint at 15 to 17.
            int index = (i * memberSize) + headerSize;
            if (!isV1) {
                if (!Intrinsics.areEqual(fields.get(index), "user")) {
                    fail("bad_manifest");
                    throw null;
                }
                index++;
            }
            Object userIdField = fields.get(index);
            Intrinsics.checkNotNullExpressionValue(userIdField, "get(...)");
            String userId = (String) userIdField;
            Object levelField = fields.get(index + 1);
            Intrinsics.checkNotNullExpressionValue(levelField, "get(...)");
            String level = (String) levelField;
            Object fingerprintField = fields.get(index + 2);
            Intrinsics.checkNotNullExpressionValue(fingerprintField, "get(...)");
            String fingerprint = (String) fingerprintField;
            if (!UUID_PATTERN.a(userId) || !ROLES.contains(level) || !RECOVERY_PATTERN.a(fingerprint)) {
                fail("bad_manifest");
                throw null;
            }
            // members must be sorted by user id without duplicates
            if (i > 0 && ((ManifestMember) members.get(i - 1)).userId.compareTo(userId) >= 0) {
                fail("bad_manifest");
                throw null;
            }
            members.add(new ManifestMember(userId, level, fingerprint));
        }
        // Counter and key version already matched the digit pattern, so parseInt cannot throw
        // here.
        return new ParsedManifest(tenantId, vaultId, Integer.parseInt(counter), Integer.parseInt(keyVersion), previousHash, keyCommit, members);
    }

    /**
     * Always throws, so the throw null after each call is never reached; it only tells javac that
     * the path ends.
     */
    public static final void fail(String reason) {
        // ManifestException is checked; it is thrown here without being declared
        throw VaultManifests.<RuntimeException>sneakyThrow(new ManifestException(reason));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Checks every manifest row in order. Returns the epochs together with the key commitment in
     * force, which is null when no manifest carried one.
     */
    public static TotpStore verifyManifestChain(String tenantId, String vaultId, int keyVersion, ArrayList rows) {
        if (rows.isEmpty()) {
            fail("manifest_rejected");
            throw null;
        }
        ArrayList epochs = new ArrayList();
        Iterator it = rows.iterator();
        String keyCommit = null;
        int index = 0;
        while (it.hasNext()) {
            // Rows must arrive in chain order: the row at position i must carry counter i + 1,
            // both in its parsed body and in the row itself.
            int counter = index + 1;
            ManifestRow manifestRow = (ManifestRow) it.next();
            String body = manifestRow.body;
            String signerSigKey = manifestRow.signerSigKey;
            String signerId = manifestRow.signerId;
            ParsedManifest parsedManifest;
            try {
                // lets javac accept catching the undeclared checked exception
                if (false) {
                    throw (ManifestException) null;
                }
                parsedManifest = parseManifest(body);
            } catch (ManifestException unused) {
                fail("manifest_rejected");
                throw null;
            }
            VaultEpoch previous = index > 0 ? (VaultEpoch) epochs.get(index - 1) : null;
            // Each manifest must match the given tenant, vault and key version, and must quote the
            // previous epoch's hash, or the empty string when it is the first.
            if (!parsedManifest.tenantId.equals(tenantId) || !parsedManifest.vaultId.equals(vaultId) || parsedManifest.counter != counter || manifestRow.counter != parsedManifest.counter || parsedManifest.keyVersion != keyVersion || !parsedManifest.previousHash.equals(previous != null ? previous.hash : "")) {
                fail("manifest_rejected");
                throw null;
            }
            String commit = parsedManifest.keyCommit;
            // Once any manifest carries a key commitment, every later one must carry the same
            // value. Example: none, then X, then X passes, while X then Y, or X then none, is
            // rejected.
            if (commit == null && keyCommit != null) {
                fail("manifest_rejected");
                throw null;
            }
            if (commit != null && keyCommit != null && !commit.equals(keyCommit)) {
                fail("manifest_rejected");
                throw null;
            }
            if (commit != null) {
                keyCommit = commit;
            }
            String fingerprint;
            try {
                if (false) {
                    throw (ManifestException) null;
                }
                // The signer's fingerprint is derived from its keys rather than read from the row,
                // so that it can be compared with the member list.
                fingerprint = VaultCrypto.computeFingerprint(tenantId, signerId, manifestRow.signerEncKey, signerSigKey);
            } catch (ManifestException unused) {
                fail("manifest_rejected");
                throw null;
            }
            ArrayList members = parsedManifest.members;
            // the signer must be a manager in the previous epoch, or in the first manifest itself
            Iterator memberIt = (previous != null ? previous.manifest.members : members).iterator();
            ManifestMember signer = null;
            while (memberIt.hasNext()) {
                ManifestMember candidate = (ManifestMember) memberIt.next();
                if (candidate.userId.equals(signerId)) {
                    signer = candidate;
                    break;
                }
            }
            // Besides holding manage level, the signer's listed fingerprint must equal the one
            // just computed from its keys.
            if (signer == null || !signer.level.equals("manage") || !signer.fingerprint.equals(fingerprint)) {
                fail("manifest_rejected");
                throw null;
            }
            // The first manifest must list exactly one member, who by the check above is also its
            // manage-level signer.
            if (previous == null && members.size() != 1) {
                fail("manifest_rejected");
                throw null;
            }
            byte[] bodyBytes;
            try {
                if (false) {
                    throw (ManifestException) null;
                }
                bodyBytes = VaultCrypto.decodeBase64Url(body);
            } catch (ManifestException unused) {
                fail("manifest_rejected");
                throw null;
            }
            // The signature covers the decoded body bytes, not the Base64 text.
            if (!VaultCrypto.verifySignature(signerSigKey, manifestRow.signature, bodyBytes)) {
                fail("manifest_rejected");
                throw null;
            }
            // The next manifest must quote this hash as its previous hash, which links the chain.
            String hash = VaultCrypto.base64UrlEncode(VaultCrypto.sha256(VaultCrypto.decodeBase64Url(body)));
            epochs.add(new VaultEpoch(parsedManifest.counter, hash, parsedManifest, signerId, fingerprint, signerSigKey));
            // index now equals the counter just stored, so the next row is expected to carry
            // counter + 1.
            index = counter;
        }
        return new TotpStore(epochs, 25, keyCommit);
    }
}
