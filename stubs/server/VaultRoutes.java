// Stands in for the vault API (the account, unlocks by passphrase and by protector, events, lock, items, trust list, the vault document): one tenant and user, kept in memory; the sealed values use VaultCrypto's own formats.
package server;

import app.manifest.VaultCrypto;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;
import server.StandInServer.Call;
import server.StandInServer.Reply;

public final class VaultRoutes {
    /** The vault's origin for accounts of https://accounts.company.example (VaultSession.originFor). */
    public static final String ORIGIN = "https://" + StandInServer.HOSTS[3];
    public final String tenant = UUID.randomUUID().toString(), user = UUID.randomUUID().toString(), vault = UUID.randomUUID().toString();
    public final int iterations = 600_000, userKeyVersion = 1;
    public final Map<String, JSONObject> protectors = new LinkedHashMap<>(), tokens = new LinkedHashMap<>(), items = new LinkedHashMap<>();
    public final List<JSONObject> events = new ArrayList<>();
    public JSONObject trust;
    private final StandInServer server;
    private final Set<String> nonces = new HashSet<>();
    private final byte[] salt = new byte[16], userKey = new byte[32], vaultKey = new byte[32];
    private KeyPair enc, sig;
    private String proofHash, passphraseWrappedKey;

    VaultRoutes(StandInServer s) throws Exception {
        server = s;
        s.route("GET", "/account", this::account);
        s.route("PUT", "/o/{}/protector", this::putProtector);
        s.route("DELETE", "/o/{}/protector/{}", this::deleteProtector);
        s.route("POST", "/o/{}/unlock", this::unlockWithProtector);
        s.route("POST", "/o/{}/unlock/passphrase", this::unlockWithPassphrase);
        s.route("POST", "/o/{}/events", c -> done(events.add(c.json().put("device", unlocked(c).getString("device")))));
        s.route("POST", "/o/{}/lock", c -> done(tokens.remove(token(unlocked(c)))));
        s.route("GET", "/o/{}/items/{}", this::item);
        s.route("PUT", "/o/{}/trust", this::putTrust);
        s.route("GET", "/o/{}/vault", this::document);
    }

    /** The web user makes the vault with this passphrase: a user key wrapped by it, the user's key pairs, one vault. */
    public synchronized void create(String passphrase) throws Exception {
        new java.security.SecureRandom().nextBytes(salt);
        new java.security.SecureRandom().nextBytes(userKey);
        new java.security.SecureRandom().nextBytes(vaultKey);
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        enc = g.generateKeyPair();
        sig = g.generateKeyPair();
        byte[] pbkdf2 = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
                new PBEKeySpec(Normalizer.normalize(passphrase, Normalizer.Form.NFKC).toCharArray(), salt, iterations, 256)).getEncoded();
        proofHash = hash(DeviceRoutes.b64(hkdf(pbkdf2, "inko-vault/v1/proof")));
        passphraseWrappedKey = VaultCrypto.encryptAesGcm(hkdf(pbkdf2, "inko-vault/v1/kek"), userKey, VaultCrypto.encodeFields(tenant, user, "user_key"));
    }

    /** Test data the start asks for by name: "vault" makes the vault (its passphrase printed), an item, and a link ticket for its accounts origin. */
    public String testData(String names) throws Exception {
        if (!java.util.Arrays.asList(names.split(",")).contains("vault")) {
            return "";
        }
        create("correct horse battery");
        addItem("login", "Mail", new JSONObject().put("username", "ann@company.example"), new JSONObject().put("fields", new JSONObject().put("password", "hunter2")));
        server.device.webConfirmsLinks = true;
        return "vault: passphrase \"correct horse battery\", link: " + server.device.newLinkTicket("https://" + StandInServer.HOSTS[2]) + "\n";
    }

    /** An item of the vault: overview fields (the list shows them) and details (fields and notes, fetched one at a time). */
    public synchronized String addItem(String category, String name, JSONObject overview, JSONObject details) throws Exception {
        String id = UUID.randomUUID().toString();
        byte[] itemKey = new byte[32];
        new java.security.SecureRandom().nextBytes(itemKey);
        items.put(id, new JSONObject().put("vault_id", vault).put("id", id).put("key_version", 1).put("version", 1).put("category", category)
                .put("wrapped_item_key", VaultCrypto.encryptAesGcm(vaultKey, itemKey, VaultCrypto.encodeFields(tenant, vault, id, "item_key", 1)))
                .put("overview_enc", seal(itemKey, new JSONObject().put("name", name).put("tags", new JSONArray()).put("fields", overview), id, "overview"))
                .put("details_enc", seal(itemKey, details, id, "details")));
        return id;
    }

    /** A protector as a phone's enrolment registers it (PUT /protector): the user key wrapped by its device key, and its proof. */
    public synchronized void protect(String deviceId, String protectorId, byte[] deviceKek, String proof) throws Exception {
        protectors.put(deviceId, new JSONObject().put("id", protectorId).put("proof_hash", hash(proof)).put("wrapped_user_key",
                VaultCrypto.encryptAesGcm(deviceKek, userKey, VaultCrypto.userKeyContext(tenant, user, deviceId, protectorId, userKeyVersion))));
    }

    // ---- requests: the X-Corvid-* signature with the device's request key, and the unlock token ----

    private JSONObject signed(Call c) throws Exception {
        JSONObject d = server.device.devices.get(String.valueOf(c.header("X-Corvid-Device")));
        if (d == null) {
            throw refusal(401, "DEVICE_UNAUTHORIZED", null);
        }
        long now = System.currentTimeMillis() / 1000, time = Long.parseLong(c.header("X-Corvid-Time"));
        if (Math.abs(now - time) > 300) {
            throw new StandInServer.Refusal(Reply.json(401, new JSONObject().put("code", "CLOCK_SKEW").put("details", new JSONObject().put("server_time", now))));
        }
        String unlock = c.header("X-Corvid-Vault-Unlock");
        String message = String.join(":", "corvid-vault-request:v1", c.origin, d.getString("id"), c.method, c.path, c.header("X-Corvid-Time"),
                c.header("X-Corvid-Nonce"), hash(c.body), unlock == null ? "-" : hash(unlock.getBytes(StandardCharsets.UTF_8)));
        if (!DeviceRoutes.verify(d.getString("request_key"), message, c.header("X-Corvid-Signature"))) {
            throw refusal(401, "BAD_SIGNATURE", null);
        }
        if (!nonces.add(d.getString("id") + c.header("X-Corvid-Nonce"))) {
            throw refusal(401, "REPLAYED", null);
        }
        if (!c.params.isEmpty() && !c.params.get(0).equals(tenant)) {
            throw refusal(404, "NOT_FOUND", "account");
        }
        return d;
    }

    /** The signed request's unlock session (its token, device and tenant); 423 without one. */
    private JSONObject unlocked(Call c) throws Exception {
        JSONObject d = signed(c), session = tokens.get(String.valueOf(c.header("X-Corvid-Vault-Unlock")));
        if (session == null || !session.getString("device").equals(d.getString("id"))) {
            throw refusal(423, "VAULT_LOCKED", "passphrase_session");
        }
        return session;
    }

    // ---- routes ----

    private Reply account(Call c) throws Exception {
        JSONObject d = signed(c), p = protectors.get(d.getString("id")), vault = new JSONObject().put("exists", proofHash != null);
        if (proofHash != null) {
            vault.put("kdf", new JSONObject().put("alg", "pbkdf2-sha256").put("iterations", iterations)).put("salt", DeviceRoutes.b64(salt))
                    .put("user_key_version", userKeyVersion).putOpt("protector_id", p == null ? null : p.getString("id"));
        }
        JSONObject org = new JSONObject().put("tenant_id", tenant).put("user_id", user).put("organization_name", "Company").put("user_name", "Test User").put("vault", vault);
        return Reply.ok(new JSONObject().put("protocol", 1).put("organizations", new JSONArray().put(org)));
    }

    private Reply putProtector(Call c) throws Exception {
        JSONObject session = unlocked(c), body = c.json();
        if (!"seed-hkdf-a256gcm".equals(body.optString("wrap_alg")) || body.getInt("user_key_version") != userKeyVersion) {
            throw refusal(409, "CONFLICT", "user_key_version");
        }
        protectors.put(session.getString("device"), new JSONObject().put("id", body.getString("id")).put("proof_hash", hash(body.getString("proof")))
                .put("wrapped_user_key", body.getString("wrapped_user_key")));
        return done(null);
    }

    private Reply deleteProtector(Call c) throws Exception {
        JSONObject d = signed(c), p = protectors.get(d.getString("id"));
        if (p == null || !p.getString("id").equals(c.params.get(1))) {
            throw refusal(404, "NOT_FOUND", "protector");
        }
        return done(protectors.remove(d.getString("id")));
    }

    private Reply unlockWithProtector(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json(), p = protectors.get(d.getString("id"));
        if (p == null || !p.getString("id").equals(body.optString("protector_id"))) {
            throw refusal(404, "NOT_FOUND", "protector");
        }
        if (!p.getString("proof_hash").equals(hash(body.getString("proof")))) {
            throw refusal(401, "PROOF_REJECTED", null);
        }
        return opened(d, keyring().put("device_wrapped_user_key", p.getString("wrapped_user_key")));
    }

    /** The passphrase's proof, and the approval key's signature over this request's time and nonce. */
    private Reply unlockWithPassphrase(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json();
        if (proofHash == null) {
            throw refusal(404, "NOT_FOUND", "account");
        }
        if (!proofHash.equals(hash(body.getString("proof")))) {
            throw refusal(401, "PROOF_REJECTED", null);
        }
        String approval = String.join(":", "corvid-vault-unlock:v1", c.origin, d.getString("id"), tenant, c.header("X-Corvid-Time"),
                c.header("X-Corvid-Nonce"), body.getString("proof"));
        if (!DeviceRoutes.verify(d.getString("public_key"), approval, body.optString("approval_signature"))) {
            throw refusal(403, "FORBIDDEN", "approval_signature");
        }
        return opened(d, keyring().put("wrapped_user_key", passphraseWrappedKey));
    }

    private Reply item(Call c) throws Exception {
        unlocked(c);
        JSONObject i = items.get(c.params.get(1));
        if (i == null) {
            throw refusal(404, "NOT_FOUND", "item");
        }
        return Reply.ok(new JSONObject().put("id", i.getString("id")).put("version", i.getInt("version")).put("details_enc", i.getString("details_enc")));
    }

    private Reply putTrust(Call c) throws Exception {
        unlocked(c);
        JSONObject body = c.json();
        if (body.getInt("version") != (trust == null ? 1 : trust.getInt("version") + 1)) {
            throw refusal(409, "CONFLICT", "trust");
        }
        trust = body;
        return done(null);
    }

    /** What VaultParser.parseVault reads: the trust list, people, vaults with their manifests and members, folders, items, favorites. */
    private Reply document(Call c) throws Exception {
        unlocked(c);
        String encKey = point(enc), sigKey = point(sig), fingerprint = fingerprint(encKey, sigKey);
        String body = DeviceRoutes.b64(fields("inko-vault", "v1", tenant, vault, "manifest", "1", "1", "", "1", user, "manage", fingerprint));
        Signature signer = Signature.getInstance("SHA256withECDSAinP1363Format");
        signer.initSign(sig.getPrivate());
        signer.update(java.util.Base64.getUrlDecoder().decode(body));
        JSONArray list = new JSONArray();
        for (JSONObject i : items.values()) {
            list.put(new JSONObject(i.toString()).put("folder_id", JSONObject.NULL).put("trashed_time", JSONObject.NULL).put("details_enc", (Object) null));
        }
        JSONObject root = new JSONObject().putOpt("trust", trust)
                .put("people", new JSONArray().put(new JSONObject().put("user_id", user).put("enc_public_key", encKey).put("sig_public_key", sigKey)
                        .put("full_name", "Test User").put("email", "user@company.example")))
                .put("vaults", new JSONArray().put(new JSONObject().put("id", vault).put("key_version", 1).put("level", "manage").put("wrap_alg", "uk-a256gcm")
                        .put("wrapped_key", VaultCrypto.encryptAesGcm(userKey, vaultKey, VaultCrypto.encodeFields(tenant, vault, "vault_key", "user", user, 1, "uk-a256gcm")))
                        .put("name_enc", VaultCrypto.encryptAesGcm(vaultKey, new JSONObject().put("name", "Personal").toString().getBytes(StandardCharsets.UTF_8),
                                VaultCrypto.encodeFields(tenant, vault, "vault_name")))))
                .put("manifests", new JSONArray().put(new JSONObject().put("vault_id", vault).put("counter", 1).put("body", body).put("signer_id", user)
                        .put("signature", DeviceRoutes.b64(signer.sign())).put("signer_enc_key", encKey).put("signer_sig_key", sigKey)))
                .put("members", new JSONArray().put(new JSONObject().put("vault_id", vault).put("user_id", user).put("level", "manage")))
                .put("folders", new JSONArray()).put("items", list).put("favorites", new JSONArray(new ArrayList<>(items.keySet())));
        return Reply.ok(root);
    }

    // ---- helpers ----

    private Reply opened(JSONObject d, JSONObject keyring) throws Exception {
        String token = DeviceRoutes.secret();
        tokens.put(token, new JSONObject().put("device", d.getString("id")).put("tenant", tenant).put("token", token));
        return Reply.ok(new JSONObject().put("unlock_token", token).put("keyring", keyring));
    }

    private JSONObject keyring() throws Exception {
        String encKey = point(enc), sigKey = point(sig);
        return new JSONObject().put("enc_public_key", encKey).put("sig_public_key", sigKey).put("user_key_version", userKeyVersion)
                .put("wrapped_enc_private_key", VaultCrypto.encryptAesGcm(userKey, enc.getPrivate().getEncoded(), VaultCrypto.encodeFields(tenant, user, "private_key", "enc", encKey)))
                .put("wrapped_sig_private_key", VaultCrypto.encryptAesGcm(userKey, sig.getPrivate().getEncoded(), VaultCrypto.encodeFields(tenant, user, "private_key", "sig", sigKey)));
    }

    private String seal(byte[] itemKey, JSONObject json, String id, String part) {
        return VaultCrypto.encryptAesGcm(itemKey, json.toString().getBytes(StandardCharsets.UTF_8), VaultCrypto.encodeFields(tenant, vault, id, part, 1));
    }

    private String fingerprint(String encKey, String sigKey) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(VaultCrypto.encodeFields(tenant, user, "fingerprint", encKey, sigKey));
        String digits = String.format("%030d", new BigInteger(1, java.util.Arrays.copyOf(h, 16)).mod(BigInteger.TEN.pow(30)));
        return String.join(" ", digits.substring(0, 5), digits.substring(5, 10), digits.substring(10, 15), digits.substring(15, 20), digits.substring(20, 25), digits.substring(25));
    }

    private static byte[] fields(String... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String v : values) {
            byte[] b = v.getBytes(StandardCharsets.UTF_8);
            out.write(b.length >> 8);
            out.write(b.length & 255);
            out.writeBytes(b);
        }
        return out.toByteArray();
    }

    private static String point(KeyPair pair) {
        ECPublicKey key = (ECPublicKey) pair.getPublic();
        byte[] out = new byte[65];
        out[0] = 4;
        byte[] x = key.getW().getAffineX().toByteArray(), y = key.getW().getAffineY().toByteArray();
        System.arraycopy(x, Math.max(0, x.length - 32), out, 33 - Math.min(32, x.length), Math.min(32, x.length));
        System.arraycopy(y, Math.max(0, y.length - 32), out, 65 - Math.min(32, y.length), Math.min(32, y.length));
        return DeviceRoutes.b64(out);
    }

    private byte[] hkdf(byte[] ikm, String label) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(salt, "HmacSHA256"));
        mac.init(new SecretKeySpec(mac.doFinal(ikm), "HmacSHA256"));
        mac.update(label.getBytes(StandardCharsets.UTF_8));
        return mac.doFinal(new byte[] {1});
    }

    private static String hash(String text) throws Exception {
        return hash(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(byte[] bytes) throws Exception {
        return DeviceRoutes.b64(MessageDigest.getInstance("SHA-256").digest(bytes));
    }

    private static String token(JSONObject session) throws Exception {
        return session.getString("token");
    }

    private static StandInServer.Refusal refusal(int status, String code, String target) throws Exception {
        return new StandInServer.Refusal(Reply.json(status, new JSONObject().put("code", code).put("details", new JSONObject().putOpt("reason", target))));
    }

    private static Reply done(Object ignored) {
        return Reply.ok(new JSONObject());
    }
}
