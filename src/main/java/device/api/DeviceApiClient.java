/*
 * Sends JSON requests to the backend and turns each response into a ServerReply. request hands its
 * arguments to SendRequestCoroutine, which calls sendRequest. sendRequest builds the HTTP call
 * and, when a device id is given, signs it with that device's request key. It then runs the call
 * on the shared client and classifies the response through errorFromResponse. The clockSkews map
 * is shared across calls: the coroutine records an origin's offset, and sendRequest adds it to
 * later signed timestamps.
 */
package device.api;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.signin.DeviceInfoLookup;
import auth.signin.Base64Url;
import biometric.KeyManager;
import biometric.KeySlot;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/* ========================================================================
 * HTTP API client
 * ======================================================================== */

public final class DeviceApiClient {

    /**
     * Holds the request-signing keys; sendRequest signs with it and, when signing fails, asks it
     * whether the REQUEST key exists.
     */
    public final KeyManager store;
    public final String userAgent;
    public final Z4.q_2 httpClient;
    /**
     * Maps a device id to the key alias passed to store; a null lookup aborts the request with
     * SERVER.
     */
    public final DeviceInfoLookup keys;

    /**
     * Media type for POST bodies; sendRequest adds a utf-8 charset parameter when this type
     * carries none.
     */
    public static final Z4.o_2 JSON_MEDIA_TYPE = J4.a_2.w("application/json");

    public DeviceApiClient(KeyManager store, String userAgent, DeviceInfoLookup deviceInfoLookup) {
        // Only userAgent is checked for null here; it is sent as the User-Agent header on every
        // request.
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        this.store = store;
        this.userAgent = userAgent;
        this.keys = deviceInfoLookup;
        Z4.p_2 builder = new Z4.p_2();
        builder.s = a5.b_2.b(10L, TimeUnit.SECONDS);
        builder.t = a5.b_2.b(15L, TimeUnit.SECONDS);
        builder.r = a5.b_2.b(25L, TimeUnit.SECONDS);
        builder.h = false;
        builder.i = false;
        // One client is built here and reused by every sendRequest call, so the values set on the
        // builder above apply to all requests.
        this.httpClient = new Z4.q_2(builder);
        this.random = new SecureRandom();
        this.clockSkews = new ConcurrentHashMap<>();
    }

    /**
     * Supplies the 16 random bytes behind each request's nonce.
     */
    public final java.security.SecureRandom random;
    /**
     * Maps an origin to a Long offset in seconds; SendRequestCoroutine writes it, sendRequest
     * reads it, and entries last for the life of this client.
     */
    public final ConcurrentHashMap clockSkews;

    /**
     * Send a request to the backend.
     * Adds X-Inko-* device signature headers when a device id is given.
     * On clock skew, retries once with the offset to the server's time.
     *
     * @param origin     the server origin
     * @param path       the request path
     * @param body       JSON body for POST, null for GET
     * @param deviceId   if null, no signing headers are added
     */
    public final Object request(String origin, String path, JSONObject body, String deviceId, kotlin.coroutines.Continuation<? super ApiResult<JSONObject>> continuation) {
        X4.e_2 context = Q4.F_2.a;
        // All of the work happens in SendRequestCoroutine; this method only passes the arguments
        // along with the caller's continuation.
        return Q4.z.y(X4.d_2.N, new SendRequestCoroutine(origin, this, path, body, deviceId, (y4.d_2) null), continuation);
    }

    /**
     * Makes one attempt and never retries. A ClockSkew reply is returned as is for the caller to
     * handle, a failure before sending returns Done(Failure), and any other throwable is rethrown
     * unchecked.
     */
    public static final ServerReply sendRequest(DeviceApiClient api, String origin, String path, JSONObject body, String deviceId) {
        try {
            ServerReply done;
            JSONObject responseJson;
            KeyManager store = api.store;
            String method;
            if (body == null) {
                method = "GET";
            } else {
                method = "POST";
            }
            String bodyStr;
            // GET requests use an empty body string, so their signed body hash is the SHA-256 of
            // zero bytes.
            if (body == null || (bodyStr = body.toString()) == null) {
                bodyStr = "";
            }
            D.h_2 builder = new D.h_2(7);
            builder.K(origin + path);
            builder.z("Accept", "application/json");
            builder.z("User-Agent", api.userAgent);
            builder.z("X-Inko-App", "android/6");
            if (body == null) {
                builder.B("GET", null);
            } else {
                Charset charset = P4.a_2.a;
                Z4.o_2 mediaType = JSON_MEDIA_TYPE;
                // When the media type yields no charset, the same type with "; charset=utf-8"
                // appended is parsed instead; if that parse fails, the body is sent with a null
                // media type.
                if (mediaType != null) {
                    Charset charset2 = mediaType.a(null);
                    if (charset2 == null) {
                        String mediaType2 = mediaType + "; charset=utf-8";
                        try {
                            mediaType = J4.a_2.w(mediaType2);
                        } catch (IllegalArgumentException unused) {
                            mediaType = null;
                        }
                    } else {
                        charset = charset2;
                    }
                }
                byte[] bytes = bodyStr.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                int length = bytes.length;
                a5.b_2.c(bytes.length, 0, length);
                builder.B("POST", new C1.u_2(mediaType, length, bytes, 0));
            }
            String value = deviceId;
            if (value != null) {
                // The device id itself goes into X-Inko-Device, while the looked-up value only
                // selects the signing key in store.
                String value2 = (String) api.keys.lookup(value);
                if (value2 == null) {
                    Failure failure = new Failure(ErrorCode.SERVER);
                    return new Done(failure);
                } else {
                    String value3 = value;
                    long now = System.currentTimeMillis() / 1000;
                    Long skew = (Long) api.clockSkews.get(origin);
                    // Uses the offset learned from an earlier CLOCK_SKEW reply: with a local clock
                    // of 1000 s and a stored offset of 60, the signed time is 1060.
                    long time = now + (skew != null ? skew.longValue() : 0L);
                    // Each attempt draws a fresh nonce, so a retry after clock skew is signed with
                    // a new nonce and a new time.
                    byte[] bytes2 = new byte[16];
                    api.random.nextBytes(bytes2);
                    Base64.Encoder encoder = Base64Url.encoder;
                    String nonce = Base64Url.encode(bytes2);
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes3 = bodyStr.getBytes(P4.a_2.a);
                    Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                    byte[] digest2 = digest.digest(bytes3);
                    Intrinsics.checkNotNullExpressionValue(digest2, "digest(...)");
                    String bodyHash = Base64Url.encode(digest2);
                    Intrinsics.checkNotNullParameter(origin, "origin");
                    Intrinsics.checkNotNullParameter(path, "path");
                    // Signed message: domain, origin, device, method, path, time, nonce, body hash
                    String[] parts = new String[8];
                    parts[0] = "inko-device-request:v1";
                    parts[1] = origin;
                    parts[2] = value3;
                    // Uppercasing with Locale.ROOT keeps the method text independent of the device
                    // locale.
                    String upperCase = method.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    parts[3] = upperCase;
                    parts[4] = path;
                    parts[5] = String.valueOf(time);
                    parts[6] = nonce;
                    parts[7] = bodyHash;
                    // The order and the values of the parts fix the signed bytes, so reordering or
                    // editing any part changes every signature produced.
                    String message = v4.k_2.d0(v4.l_2.O(parts), ":", null, null, null, 62);
                    String sig;
                    try {
                        sig = store.signRequest(value2, message);
                    } catch (Exception e) {
                        ErrorCode errorCode;
                        // A signing error is classified by whether the REQUEST key still exists
                        // for the alias: missing means UNLINKED, present means SERVER, and in both
                        // cases no request is sent.
                        if (!store.hasKey(KeySlot.REQUEST, value2)) {
                            errorCode = ErrorCode.UNLINKED;
                        } else {
                            errorCode = ErrorCode.SERVER;
                        }
                        Failure failure2 = new Failure(errorCode);
                        return new Done(failure2);
                    }
                    // Headers are added only after signing succeeds, so a failed signature never
                    // produces a partly signed request.
                    builder.z("X-Inko-Device", value3);
                    builder.z("X-Inko-Time", String.valueOf(time));
                    builder.z("X-Inko-Nonce", nonce);
                    builder.z("X-Inko-Signature", sig);
                }
            }
            try {
                Z4.t_2 response = new d5.h_2(api.httpClient, builder.o()).c();
                try {
                    Z4.u_2 responseBody = response.f();
                    m5.g_2 source = (m5.g_2) responseBody.O;
                    String content;
                    try {
                        Z4.o_2 mediaType3 = (Z4.o_2) responseBody.N;
                        Charset charset3 = null;
                        if (mediaType3 != null) {
                            charset3 = mediaType3.a(P4.a_2.a);
                        }
                        if (charset3 == null) {
                            charset3 = P4.a_2.a;
                        }
                        // The response charset starts from the body's media type and falls back to
                        // P4.a_2.a when none is given.
                        Charset charset4 = a5.b_2.s(source, charset3);
                        content = source.q(source.M, charset4);
                    } catch (Throwable th) {
                        W2.a_2.s(source, th);
                        throw th;
                    }
                    W2.a_2.s(source, null);
                    try {
                        // A body that is not a JSON object becomes an empty object, so errors
                        // still map by status code alone, and a 2xx with such a body yields Ok of
                        // an empty object.
                        responseJson = new JSONObject(content);
                    } catch (JSONException unused2) {
                        responseJson = new JSONObject();
                    }
                    int statusCode = response.O;
                    // Any status from 200 to 299 counts as success; everything else, including
                    // 3xx, goes to errorFromResponse.
                    if (200 <= statusCode && 299 >= statusCode) {
                        Ok ok = new Ok(responseJson);
                        done = new Done(ok);
                    } else {
                        done = errorFromResponse(statusCode, responseJson);
                    }
                } catch (Throwable th2) {
                    W2.a_2.s(response, th2);
                    throw th2;
                }
                W2.a_2.s(response, null);
                return done;
            } catch (IOException unused3) {
                ErrorCode net = ErrorCode.NETWORK;
                Failure failure3 = new Failure(net);
                done = new Done(failure3);
                return done;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as NoSuchAlgorithmException from MessageDigest.getInstance,
            // leave through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps a non-2xx status and the body's code field to a reply. The checks run in order, so
     * status-only rules win over code rules: a 404 with code INVALID_CODE gives NOT_FOUND, while a
     * 400 with INVALID_CODE gives INVALID_CODE.
     */
    public static ServerReply errorFromResponse(int statusCode, JSONObject json) {
        // optString never returns null and gives an empty string when code is absent, so the null
        // check below passes, and an unmatched body falls through to REJECTED or SERVER.
        String code = json.optString("code");
        if (statusCode == 401 && Intrinsics.areEqual(code, "CLOCK_SKEW")) {
            JSONObject details = json.optJSONObject("details");
            long serverTime;
            if (details != null) {
                serverTime = details.optLong("server_time", 0L);
            } else {
                serverTime = 0L;
            }
            // A missing, zero or negative server_time skips the skew case, so such a 401 falls
            // through every later rule and ends as REJECTED.
            if (serverTime > 0L) {
                return new ClockSkew(serverTime);
            }
        }
        Intrinsics.checkNotNull(code);
        ErrorCode errorCode;
        if (statusCode == 401 && code.equals("DEVICE_UNAUTHORIZED")) {
            errorCode = ErrorCode.UNLINKED;
        } else if (statusCode == 426) {
            errorCode = ErrorCode.UPGRADE_REQUIRED;
        } else if (statusCode == 404) {
            errorCode = ErrorCode.NOT_FOUND;
        } else if (statusCode == 429) {
            errorCode = ErrorCode.RATE_LIMITED;
        } else if (code.equals("WRONG_NUMBER")) {
            errorCode = ErrorCode.WRONG_NUMBER;
        } else if ((statusCode == 403 && code.equals("QR_NOT_ENABLED"))) {
            errorCode = ErrorCode.QR_NOT_ENABLED;
        } else if ((statusCode == 403 && code.equals("QR_PASSWORD_REQUIRED"))) {
            errorCode = ErrorCode.QR_PASSWORD_REQUIRED;
        } else if ((statusCode == 403 && code.equals("QR_NEW_BROWSER"))) {
            errorCode = ErrorCode.QR_NEW_BROWSER;
        } else if ((statusCode == 403 && code.equals("QR_CANNOT_APPROVE"))) {
            errorCode = ErrorCode.QR_CANNOT_APPROVE;
        } else if ((statusCode == 403 && code.equals("QR_ORG_FORBIDDEN"))) {
            errorCode = ErrorCode.QR_ORG_FORBIDDEN;
        } else if ((statusCode == 403 && code.equals("QR_SELF_DISABLED"))) {
            errorCode = ErrorCode.QR_SELF_DISABLED;
        } else if ((statusCode == 409 && code.equals("ALREADY_ENROLLED"))) {
            errorCode = ErrorCode.ALREADY_ENROLLED;
        } else if ((statusCode == 403 && code.equals("ACTION_NOT_ALLOWED"))) {
            errorCode = ErrorCode.ACTION_NOT_ALLOWED;
        } else if ((statusCode == 409 && code.equals("ACTION_STALE"))) {
            errorCode = ErrorCode.ACTION_STALE;
        } else if (code.equals("INVALID_CODE")) {
            errorCode = ErrorCode.INVALID_CODE;
        } else if (400 <= statusCode && 499 >= statusCode) {
            errorCode = ErrorCode.REJECTED;
        } else {
            errorCode = ErrorCode.SERVER;
        }
        Failure failure = new Failure(errorCode);
        return new Done(failure);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
