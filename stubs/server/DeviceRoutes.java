// Stands in for the device and sign-in API under /api/v1/device: one account, its devices and requests, kept in memory.
package server;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONArray;
import org.json.JSONObject;
import server.StandInServer.Call;
import server.StandInServer.Reply;

/**
 * Keeps one account and its devices, link tickets, approvals, QR sign-ins, web sign-ins, MFA
 * factors, sessions and history in memory, and registers a handler for each device route on the
 * given server. Most routes pass the request through signed, which checks for a known device
 * header, a clock within 300 seconds, an ECDSA signature over origin, method, path, time, nonce
 * and body hash, and a nonce not seen before. Approvals, actions, touch-key registration and MFA
 * confirmation also need a proof from the device's approval or touch key. The test-data methods
 * create tickets, approvals and QR sign-ins as the web side would and return their QR texts.
 */
public final class DeviceRoutes {
    /** The origin the app is set to (AuthViewModel.serverUrl). */
    public static final String ORIGIN = "https://" + StandInServer.HOSTS[0];
    private static final String API = "/api/v1/device";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final String ip = java.net.InetAddress.getLoopbackAddress().getHostAddress();
    public final JSONObject account = new JSONObject();
    public final Map<String, JSONObject> devices = new LinkedHashMap<>(), approvals = new LinkedHashMap<>(),
            qrSignins = new LinkedHashMap<>(), tickets = new LinkedHashMap<>(), signins = new LinkedHashMap<>(),
            factors = new LinkedHashMap<>();
    public final List<JSONObject> sessions = new ArrayList<>(), history = new ArrayList<>();
    private final Set<String> nonces = new HashSet<>();
    /** When set, the web side confirms a claimed link ticket as if its user typed the code shown on the phone. */
    public boolean webConfirmsLinks;

    DeviceRoutes(StandInServer s) throws Exception {
        account.put("id", UUID.randomUUID().toString()).put("email", "user@acme.example").put("display_name", "Test User")
                .put("mfa_enrolled", true).put("mfa_setup", false).put("can_approve", true).put("qr_signin", true)
                .put("qr_signin_allowed", true).put("push", true)
                .put("actions", new JSONObject().put("seq", 1).put("end_sessions", true).put("remove_devices", true).put("disable_qr_signin", true));
        s.route("GET", API, c -> Reply.ok(state(signed(c))));
        s.route("POST", API + "/mfa/setup", this::mfaSetup);
        s.route("POST", API + "/mfa/confirm", this::mfaConfirm);
        s.route("POST", API + "/link", this::link);
        s.route("POST", API + "/link/status", this::linkStatus);
        s.route("POST", API + "/touch-key", this::touchKey);
        s.route("POST", API + "/touch-key/remove", c -> done(signed(c).remove("touch_key")));
        s.route("POST", API + "/push-token", c -> done(signed(c).put("push_token", c.json().getString("token"))));
        s.route("POST", API + "/push-token/remove", c -> done(signed(c).remove("push_token")));
        s.route("POST", API + "/signin/start", this::signinStart);
        s.route("POST", API + "/signin/keys", this::signinKeys);
        s.route("POST", API + "/signin/complete", this::signinComplete);
        s.route("POST", API + "/unlink", c -> done(deviceRemoved(devices.remove(signed(c).getString("id")))));
        s.route("POST", API + "/actions", this::action);
        s.route("GET", API + "/history", c -> Reply.ok(new JSONObject().put("entries", list(history, signed(c)))));
        s.route("GET", API + "/sessions", c -> Reply.ok(new JSONObject().put("sessions", list(sessions, signed(c)))));
        s.route("GET", API + "/approvals", this::listApprovals);
        s.route("POST", API + "/approvals/{}/approve", this::approve);
        s.route("POST", API + "/approvals/{}/deny", c -> deny(signed(c), approvals, c.params.get(0), "sign_in_approval"));
        s.route("POST", API + "/qr-signin/claim", this::qrClaim);
        s.route("POST", API + "/qr-signin/{}/approve", this::qrApprove);
        s.route("POST", API + "/qr-signin/{}/deny", c -> deny(signed(c), qrSignins, c.params.get(0), "sign_in_qr"));
    }

    // ---- what the web side and the test data need ----

    /** Test data the start asks for by name (link, approval, renewal, qr, nomfa, update): what the web would show, one line each. */
    public synchronized String testData(String names) throws Exception {
        StringBuilder out = new StringBuilder();
        for (String name : names.split(",")) {
            if (name.equals("link")) {
                webConfirmsLinks = true;
                out.append("link: ").append(newLinkTicket(ORIGIN)).append('\n');
            } else if (name.equals("approval") || name.equals("renewal")) {
                String[] a = newApproval(name.equals("approval") ? "signin" : "session_renewal");
                out.append(name).append(": number ").append(a[1]).append(", QR ").append(a[2]).append('\n');
            } else if (name.equals("qr")) {
                String[] q = newQrSignin(ORIGIN);
                out.append("qr sign-in: ").append(q[0]).append(", number ").append(q[1]).append('\n');
            } else if (name.equals("nomfa")) {
                account.put("mfa_enrolled", false);
                out.append("account without two-step sign-in: ").append(account.getString("email")).append('\n');
            } else if (name.equals("update")) {
                out.append(StandInServer.start().update.publish()).append('\n');
            }
        }
        return out.toString();
    }

    /** A link ticket as the web shows it: the text of its QR code. */
    public synchronized String newLinkTicket(String origin) throws Exception {
        JSONObject t = record(tickets).put("secret", secret()).put("status", "pending");
        return "inko-link:v1:" + t.getString("id") + "." + t.getString("secret") + "@" + origin;
    }

    /** The web user types the code the phone shows; the claimed ticket becomes a device. */
    public synchronized boolean confirmLink(String code) throws Exception {
        for (JSONObject t : tickets.values()) {
            if (t.optString("status").equals("claimed") && t.getString("code").equals(code)) {
                JSONObject d = device(t.getJSONObject("claim"));
                t.put("status", "confirmed").put("device_id", d.getString("id"));
                event("approval_device_add", "success", null, "Android", "Android");
                return true;
            }
        }
        return false;
    }

    /** A sign-in waiting on the phone: {id, the number the browser shows, the approval QR text}. */
    public synchronized String[] newApproval(String kind) throws Exception {
        List<String> options = options();
        JSONObject a = record(approvals).put("nonce", secret()).put("kind", kind).put("options", new JSONArray(options))
                .put("number", options.get(RANDOM.nextInt(3))).put("qr_secret", secret()).put("ip", ip)
                .put("user_agent", "Firefox on Linux").put("expires", System.currentTimeMillis() + 120_000);
        return new String[] {a.getString("id"), a.getString("number"), "inko-approval:" + a.getString("id") + "." + a.getString("qr_secret")};
    }

    /** A browser's QR sign-in: {QR text, the number the browser shows once claimed}. */
    public synchronized String[] newQrSignin(String origin) throws Exception {
        List<String> options = options();
        JSONObject q = record(qrSignins).put("secret", secret()).put("nonce", secret()).put("options", new JSONArray(options))
                .put("number", options.get(RANDOM.nextInt(3))).put("browser", "Firefox").put("system", "Linux").put("ip", ip)
                .put("expires", System.currentTimeMillis() + 120_000);
        return new String[] {"inko-signin:v1:" + q.getString("id") + "." + q.getString("secret") + "@" + origin, q.getString("number")};
    }

    /** The user signs in on the web page the app opened; the page returns this link to the app. */
    public synchronized String webSignin(String id) throws Exception {
        JSONObject w = signins.get(id);
        w.put("code", secret());
        return w.getJSONObject("keys").getString("app_id") + ":/link?t=" + id + "&code=" + w.getString("code");
    }

    // ---- request signatures ----

    /** The device of a signed request, after checking its X-Inko-* headers against its registered request key. */
    private JSONObject signed(Call c) throws Exception {
        JSONObject d = devices.get(String.valueOf(c.header("X-Inko-Device")));
        if (d == null) {
            throw new StandInServer.Refusal(Reply.error(401, "DEVICE_UNAUTHORIZED"));
        }
        long now = System.currentTimeMillis() / 1000, time = Long.parseLong(c.header("X-Inko-Time"));
        if (Math.abs(now - time) > 300) {
            throw new StandInServer.Refusal(Reply.json(401, new JSONObject().put("code", "CLOCK_SKEW").put("details", new JSONObject().put("server_time", now))));
        }
        String message = String.join(":", "inko-device-request:v1", c.origin, d.getString("id"), c.method, c.path, c.header("X-Inko-Time"),
                c.header("X-Inko-Nonce"), b64(MessageDigest.getInstance("SHA-256").digest(c.body)));
        if (!verify(d.getString("request_key"), message, c.header("X-Inko-Signature"))) {
            throw new StandInServer.Refusal(Reply.error(401, "BAD_SIGNATURE"));
        }
        if (!nonces.add(d.getString("id") + c.header("X-Inko-Nonce"))) {
            throw new StandInServer.Refusal(Reply.error(401, "REPLAYED"));
        }
        d.put("last_used_time", now());
        return d;
    }

    /** A proof made with the device's approval key or, once registered, its touch key. */
    private void proof(JSONObject d, String message, String signature) throws Exception {
        if (!verify(d.getString("public_key"), message, signature) && !verify(d.optString("touch_key"), message, signature)) {
            throw new StandInServer.Refusal(Reply.error(403, "PROOF_INVALID"));
        }
    }

    static boolean verify(String spki, String message, String signature) {
        try {
            Signature s = Signature.getInstance("SHA256withECDSAinP1363Format");
            s.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getUrlDecoder().decode(spki))));
            s.update(message.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getUrlDecoder().decode(signature));
        } catch (Exception e) {
            return false;
        }
    }

    // ---- routes ----

    private JSONObject state(JSONObject d) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject o : devices.values()) {
            list.put(pick(o, "id", "name", "kind", "model", "created_time", "last_used_time").put("current", o == d));
        }
        return pick(account, "mfa_enrolled", "mfa_setup", "can_approve", "qr_signin", "qr_signin_allowed", "push", "actions", "app_update")
                .put("account", pick(account, "id", "email", "display_name")).put("device", pick(d, "name")).put("devices", list)
                .put("qr_signin_enabled", d.getBoolean("qr_signin_enabled")).put("push_registered", d.has("push_token"))
                .put("touch_key", d.has("touch_key"));
    }

    private Reply link(Call c) throws Exception {
        JSONObject body = c.json(), t = tickets.get(body.getString("ticket_id"));
        if (t == null || !t.getString("secret").equals(body.getString("secret"))) {
            return Reply.error(404, "TICKET_NOT_FOUND");
        }
        if (!t.getString("status").equals("pending")) {
            return Reply.error(409, "TICKET_CLAIMED");
        }
        t.put("status", "claimed").put("claim", body).put("code", String.valueOf(100_000 + RANDOM.nextInt(900_000)));
        return Reply.ok(new JSONObject().put("expires_in_seconds", 300).put("code", t.getString("code")).put("account", account.getString("email")));
    }

    private Reply linkStatus(Call c) throws Exception {
        JSONObject body = c.json(), t = tickets.get(body.getString("ticket_id"));
        if (t == null || !t.getString("secret").equals(body.getString("secret"))) {
            return Reply.error(404, "TICKET_NOT_FOUND");
        }
        if (webConfirmsLinks && t.getString("status").equals("claimed")) {
            confirmLink(t.getString("code"));
        }
        return Reply.ok(pick(t, "status", "device_id"));
    }

    private Reply touchKey(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json();
        String key = body.getString("touch_key"), prefix = "acme-device-touch-key:v1:" + c.origin + ":" + d.getString("id");
        proof(d, prefix + ":approval:" + key, body.getString("approval_proof"));
        if (!verify(key, prefix + ":touch:" + key, body.getString("touch_proof"))) {
            return Reply.error(403, "PROOF_INVALID");
        }
        return done(d.put("touch_key", key));
    }

    private Reply signinStart(Call c) throws Exception {
        JSONObject w = record(signins).put("nonce", secret());
        return Reply.ok(pick(w, "id", "nonce").put("expires_in_seconds", 300));
    }

    private Reply signinKeys(Call c) throws Exception {
        JSONObject body = c.json(), w = signins.get(body.getString("id"));
        if (w == null || !w.getString("nonce").equals(body.getString("nonce"))) {
            return Reply.error(404, "SIGNIN_NOT_FOUND");
        }
        return done(w.put("keys", body));
    }

    private Reply signinComplete(Call c) throws Exception {
        JSONObject body = c.json(), w = signins.get(body.getString("id"));
        if (w == null || !w.has("keys")) {
            return Reply.error(404, "SIGNIN_NOT_FOUND");
        }
        String message = "acme-device-signin-complete:v1:" + c.origin + ":" + w.getString("id") + ":" + body.getString("code");
        if (!body.getString("code").equals(w.optString("code")) || !verify(w.getJSONObject("keys").getString("request_key"), message, body.getString("signature"))) {
            return Reply.error(403, "INVALID_CODE");
        }
        signins.remove(w.getString("id"));
        JSONObject d = device(w.getJSONObject("keys"));
        event("approval_device_add", "success", null, "Android", "Android");
        return Reply.ok(pick(account, "mfa_enrolled", "can_approve").put("device_id", d.getString("id"))
                .put("account", pick(account, "email", "display_name")));
    }

    private Reply action(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json(), actions = account.getJSONObject("actions");
        String action = body.getString("action"), target = body.getString("target");
        long seq = body.getLong("seq");
        if (seq != actions.getLong("seq")) {
            return Reply.error(409, "ACTION_STALE");
        }
        proof(d, String.join(":", "acme-device-action:v1", c.origin, d.getString("id"), action, target, String.valueOf(seq)), body.getString("signature"));
        int ended = 0;
        if (action.equals("session_end") || action.equals("sessions_end_all")) {
            if (!actions.getBoolean("end_sessions")) {
                return Reply.error(403, "ACTION_NOT_ALLOWED");
            }
            for (JSONObject s : new ArrayList<>(sessions)) {
                if (target.equals("-") || s.getString("id").equals(target)) {
                    sessions.remove(s);
                    ended++;
                }
            }
            if (ended > 0) {
                event("session_revoke", "success", null, null, null);
            }
        } else if (action.equals("device_remove") && actions.getBoolean("remove_devices") && deviceRemoved(devices.remove(target)) != null) {
            ended = 1;
        } else if (action.equals("qr_signin_off") && actions.getBoolean("disable_qr_signin")) {
            d.put("qr_signin_enabled", false);
        } else {
            return Reply.error(403, "ACTION_NOT_ALLOWED");
        }
        actions.put("seq", seq + 1);
        return Reply.ok(new JSONObject().put("ended", ended));
    }

    private Reply listApprovals(Call c) throws Exception {
        signed(c);
        JSONArray list = new JSONArray();
        for (JSONObject a : approvals.values()) {
            long left = (a.getLong("expires") - System.currentTimeMillis()) / 1000;
            if (a.optString("status", "pending").equals("pending") && left > 0) {
                list.put(pick(a, "id", "nonce", "kind", "options", "ip", "user_agent", "created_time").put("expires_in_seconds", left));
            }
        }
        return Reply.ok(new JSONObject().put("approvals", list));
    }

    private Reply approve(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json(), a = open(approvals, c.params.get(0));
        String prefix = "acme-approval:v2:" + c.origin + ":" + a.getString("id") + ":" + a.getString("nonce");
        if (body.has("qr_secret")) {
            proof(d, prefix + ":q:" + b64(MessageDigest.getInstance("SHA-256").digest(("approval_qr|" + body.getString("qr_secret")).getBytes(StandardCharsets.UTF_8))), body.getString("signature"));
            if (!body.getString("qr_secret").equals(a.getString("qr_secret"))) {
                return Reply.error(403, "SECRET_MISMATCH");
            }
        } else {
            proof(d, prefix + ":n:" + body.optString("number"), body.getString("signature"));
            if (!body.optString("number").equals(a.getString("number"))) {
                a.put("status", "failed");
                event("sign_in_approval", "failed", "wrong_number", "Firefox", "Linux");
                return Reply.error(403, "WRONG_NUMBER");
            }
        }
        return decided(a, d, "approval", "sign_in_approval");
    }

    private Reply qrClaim(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json(), q = open(qrSignins, body.getString("id"));
        if (!account.getBoolean("qr_signin_allowed")) {
            return Reply.error(403, "QR_ORG_FORBIDDEN");
        }
        if (!d.getBoolean("qr_signin_enabled")) {
            return Reply.error(403, "QR_NOT_ENABLED");
        }
        if (!q.getString("secret").equals(body.getString("secret"))) {
            return Reply.error(403, "SECRET_MISMATCH");
        }
        if (q.has("device") && !q.getString("device").equals(d.getString("id"))) {
            return Reply.error(409, "QR_ALREADY_CLAIMED");
        }
        q.put("device", d.getString("id"));
        return Reply.ok(pick(q, "nonce", "browser", "system", "ip", "created_time").put("number_options", q.get("options"))
                .put("expires_in_seconds", (q.getLong("expires") - System.currentTimeMillis()) / 1000).put("same_network", true).put("known_browser", false));
    }

    private Reply qrApprove(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json(), q = open(qrSignins, c.params.get(0));
        if (!d.getString("id").equals(q.optString("device"))) {
            return Reply.error(404, "QR_SIGNIN_NOT_FOUND");
        }
        String fields = c.origin + ":" + q.getString("id") + ":" + q.getString("nonce") + ":" + d.getString("id");
        String number = body.optString("number", null);
        proof(d, number == null ? "acme-qr-signin:v2:" + fields : "acme-qr-signin:v3:" + fields + ":n:" + number, body.getString("signature"));
        if (number != null && !number.equals(q.getString("number"))) {
            q.put("status", "failed");
            return Reply.error(403, "WRONG_NUMBER");
        }
        return decided(q, d, "qr", "sign_in_qr");
    }

    private Reply mfaSetup(Call c) throws Exception {
        signed(c);
        byte[] key = new byte[20];
        RANDOM.nextBytes(key);
        JSONObject f = record(factors).put("key", b64(key));
        return Reply.ok(new JSONObject().put("factor_id", f.getString("id")).put("secret", base32(key)).put("issuer", "Acme").put("account", account.getString("email")));
    }

    private Reply mfaConfirm(Call c) throws Exception {
        JSONObject d = signed(c), body = c.json(), f = factors.get(body.getString("factor_id"));
        if (f == null) {
            return Reply.error(404, "NOT_FOUND");
        }
        proof(d, String.join(":", "acme-mfa-setup:v1", c.origin, d.getString("id"), f.getString("id"), body.getString("code")), body.getString("signature"));
        // The current 30-second step's code, or the one before (a code made as the step turned).
        long step = System.currentTimeMillis() / 30_000;
        if (!body.getString("code").equals(totp(f, step)) && !body.getString("code").equals(totp(f, step - 1))) {
            return Reply.error(400, "INVALID_CODE");
        }
        account.put("mfa_enrolled", true);
        event("mfa_enroll", "success", null, null, null);
        JSONArray codes = new JSONArray();
        for (int i = 0; i < 8; i++) {
            codes.put(String.valueOf(10_000_000 + RANDOM.nextInt(90_000_000)));
        }
        return Reply.ok(new JSONObject().put("backup_codes", codes));
    }

    // ---- helpers ----

    private static String totp(JSONObject factor, long step) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(Base64.getUrlDecoder().decode(factor.getString("key")), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(step).array());
        int o = h[19] & 15, code = ((h[o] & 127) << 24 | (h[o + 1] & 255) << 16 | (h[o + 2] & 255) << 8 | (h[o + 3] & 255)) % 1_000_000;
        return String.format("%06d", code);
    }

    private JSONObject device(JSONObject keys) throws Exception {
        return record(devices).put("name", keys.getString("name")).put("model", keys.getString("model")).put("kind", "android")
                .put("public_key", keys.getString("public_key")).put("request_key", keys.getString("request_key"))
                .put("last_used_time", now()).put("qr_signin_enabled", true);
    }

    private JSONObject deviceRemoved(JSONObject d) throws Exception {
        if (d != null) {
            event("approval_device_remove", "success", null, null, null);
        }
        return d;
    }

    private JSONObject open(Map<String, JSONObject> map, String id) throws Exception {
        JSONObject r = map.get(id);
        if (r == null || !r.optString("status", "pending").equals("pending") || r.getLong("expires") < System.currentTimeMillis()) {
            throw new StandInServer.Refusal(Reply.error(404, "NOT_FOUND"));
        }
        return r;
    }

    private Reply decided(JSONObject r, JSONObject d, String method, String type) throws Exception {
        r.put("status", "approved");
        String browser = r.optString("browser", "Firefox"), system = r.optString("system", "Linux");
        sessions.add(fresh(UUID.randomUUID().toString().replace("-", "")).put("browser", browser)
                .put("system", system).put("ip", ip).put("last_activity_time", now())
                .put("method", method).put("device", d.getString("id")));
        event(type, "success", null, browser, system);
        return done(r);
    }

    private Reply deny(JSONObject d, Map<String, JSONObject> map, String id, String type) throws Exception {
        open(map, id).put("status", "denied");
        event(type, "denied", "denied", "Firefox", "Linux");
        return done(d);
    }

    private void event(String type, String result, String reason, String browser, String system) throws Exception {
        history.add(0, new JSONObject().put("type", type).put("result", result).put("reason", reason).put("ip", ip)
                .put("browser", browser).put("system", system).put("time", now()));
    }

    private static JSONArray list(List<JSONObject> items, JSONObject d) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject o : items) {
            list.put(new JSONObject(o.toString()).put("by_this_device", d.getString("id").equals(o.optString("device"))));
        }
        return list;
    }

    /** A time as the app reads it (Components.formatTimestamp): an ISO instant, to the second so that later sorts after. */
    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    private static JSONObject record(Map<String, JSONObject> map) throws Exception {
        JSONObject r = fresh(UUID.randomUUID().toString());
        map.put(r.getString("id"), r);
        return r;
    }

    private static JSONObject fresh(String id) throws Exception {
        return new JSONObject().put("id", id).put("created_time", now());
    }

    private static JSONObject pick(JSONObject from, String... keys) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : keys) {
            o.putOpt(k, from.opt(k));
        }
        return o;
    }

    private static Reply done(Object ignored) {
        return Reply.ok(new JSONObject());
    }

    private static List<String> options() {
        List<String> options = new ArrayList<>();
        while (options.size() < 3) {
            String n = String.valueOf(10 + RANDOM.nextInt(90));
            if (!options.contains(n)) {
                options.add(n);
            }
        }
        return options;
    }

    static String secret() {
        byte[] b = new byte[32];
        RANDOM.nextBytes(b);
        return b64(b);
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String base32(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < b.length * 8; i += 5) {
            int v = ((b[i / 8] & 255) << 8 | (i / 8 + 1 < b.length ? b[i / 8 + 1] & 255 : 0)) >> (11 - i % 8) & 31;
            s.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".charAt(v));
        }
        return s.toString();
    }
}
