/*
 * Each method builds a request body, passes it to client.request with the account token and, for a
 * registered device, that device's id, then maps an Ok reply into a model object. Reads pass a
 * null payload, while every state-changing call sends at least an empty JSONObject. Identifiers,
 * nonces and display names in replies are checked against the companion regexes. When a required
 * value fails that check, the whole reply becomes Failure(ErrorCode.SERVER); an optional value
 * that fails is dropped or defaulted. Failures from the client are returned unchanged, and the
 * class keeps no state beyond the client.
 */
package device.api

import android.os.SystemClock
import app.auth.ui.optNonEmptyString
import app.auth.ui.toObjectList
import app.update.UpdateInfo
import app.update.MemberEntry
import auth.signin.SigninType
import encoding.decodeSecret
import org.json.JSONArray
import org.json.JSONObject

// Typed JSON payloads to and from the device API under /api/v1/device. Every call returns
// Ok with the parsed value or the request's Failure, and parsing stays tolerant: a missing
// field gets its default instead of throwing.
class DeviceApi(private val client: DeviceApiClient) {

    /**
     * Reads the account, device list, pending actions, offered update and feature flags in one
     * reply. A missing "actions" or "app_update" object leaves the matching field null rather than
     * filled with defaults.
     */
    suspend fun fetchDeviceState(accountToken: String, deviceId: String): ApiResult<DeviceState> {
        return when (val r = client.request(accountToken, "/api/v1/device", payload = null, sendingDeviceId = deviceId)) {
            is Ok -> {
                val data = r.value
                // A missing "account" or "device" object is replaced by an empty one, so every
                // optString below yields "" instead of dereferencing null.
                val accountObj = data.optJSONObject("account") ?: JSONObject()
                val deviceObj = data.optJSONObject("device") ?: JSONObject()
                val actionsObj = data.optJSONObject("actions")
                val updateObj = data.optJSONObject("app_update")
                // accountId is kept only when it matches UUID, which accepts lowercase hex only,
                // so an uppercase id becomes "". When missing, mfaEnrolled, canApprove and
                // qrSigninAllowed default to true and the other flags to false. touchKey has three
                // states: null when the key is absent, otherwise its boolean value.
                val state = DeviceState(
                    accountId = accountObj.optString("id").let { if (UUID.matches(it)) it else "" },
                    actions = actionsObj?.let {
                        // When the object exists but a field is missing, seq becomes 0 and each
                        // flag becomes false.
                        DeviceActions(
                            it.optLong("seq", 0L),
                            it.optBoolean("end_sessions", false),
                            it.optBoolean("remove_devices", false),
                            it.optBoolean("disable_qr_signin", false)
                        )
                    },
                    appUpdate = updateObj?.let {
                        val vn = it.optString("version_name")
                        val vc = it.optInt("version_code", 0)
                        val sh = it.optString("sha256")
                        // vc must lie in 1..999_999_999 and size in 1..209_715_200. For example,
                        // size_bytes 0 or an absent sha256 makes appUpdate null, so one bad field
                        // hides the whole update. publishedAt is never validated, only cut to 40
                        // characters.
                        val size = it.optLong("size_bytes", 0L)
                        // Every field must validate, otherwise this becomes null (no update).
                        if (MemberEntry.VERSION_PATTERN.matches(vn) && vc in 1..999_999_999 &&
                            MemberEntry.SHA256_PATTERN.matches(sh) && size in 1L..209_715_200L
                        ) UpdateInfo(
                            vn, vc, sh, size,
                            it.optString("published_at").take(40)
                        ) else null
                    },
                    accountEmail = accountObj.optString("email"),
                    displayName = accountObj.optString("display_name"),
                    deviceName = deviceObj.optString("name"),
                    devices = data.optJSONArray("devices").toObjectList().map {
                        // Device entries are not filtered, so an entry without an id or name still
                        // appears, with "" in that field. isCurrent is false unless the server
                        // sets "current".
                        Device(
                            id = it.optString("id"),
                            name = it.optString("name"),
                            kind = it.optString("kind"),
                            model = it.optNonEmptyString("model"),
                            createdTime = it.optString("created_time"),
                            lastUsedTime = it.optNonEmptyString("last_used_time"),
                            isCurrent = it.optBoolean("current", false)
                        )
                    },
                    mfaEnrolled = data.optBoolean("mfa_enrolled", true),
                    canApprove = data.optBoolean("can_approve", true),
                    mfaSetup = data.optBoolean("mfa_setup", false),
                    qrSignin = data.optBoolean("qr_signin", false),
                    qrSigninEnabled = data.optBoolean("qr_signin_enabled", false),
                    qrSigninAllowed = data.optBoolean("qr_signin_allowed", true),
                    push = data.optBoolean("push", false),
                    pushRegistered = data.optBoolean("push_registered", false),
                    touchKey = if (data.has("touch_key")) data.optBoolean("touch_key", false) else null
                )
                Ok(state)
            }
            is Failure -> Failure(r.error)
        }
    }

    /**
     * The secret is decoded only to check it: a null or empty decode counts as malformed. The
     * MfaSetup keeps the original string, not the bytes.
     */
    suspend fun setupMfa(accountToken: String, deviceId: String): ApiResult<MfaSetup> {
        return when (val r =
            client.request(accountToken, "/api/v1/device/mfa/setup", JSONObject(), deviceId)) {
            is Failure -> Failure(r.error)
            is Ok -> {
                val data = r.value
                val factorId = data.optString("factor_id")
                val secret = data.optString("secret")
                val secretBytes: ByteArray? = secret.decodeSecret()
                // Reject the setup when the server data is malformed.
                val secretOk = !secretBytes.isNullOrEmpty()
                if (!UUID.matches(factorId) || !secretOk) {
                    Failure(ErrorCode.SERVER)
                } else {
                    Ok(
                        MfaSetup(
                            factorId = factorId,
                            secret = secret,
                            accountName = data.optString("account"),
                            label = data.optString("issuer")
                        )
                    )
                }
            }
        }
    }

    /**
     * The code and proof go under "code" and "signature". The reply is the list of backup codes.
     */
    suspend fun confirmMfa(
        accountToken: String,
        deviceId: String,
        factorId: String,
        code: String,
        proof: String
    ): ApiResult<List<String>> {
        val payload = JSONObject()
            .put("factor_id", factorId)
            .put("code", code)
            .put("signature", proof)
        return when (val r = client.request(accountToken, "/api/v1/device/mfa/confirm", payload, deviceId)) {
            is Failure -> Failure(r.error)
            is Ok -> {
                val array = r.value.optJSONArray("backup_codes")
                // A missing "backup_codes" array still yields Ok with an empty list rather than a
                // Failure. Empty entries are dropped, so ["a1","","b2"] gives ["a1","b2"].
                val codes = if (array == null) emptyList() else
                    (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }
                Ok(codes)
            }
        }
    }

    /**
     * Polls a link ticket. No device id is sent, because the device is not registered yet.
     */
    suspend fun pollLinkStatus(
        accountToken: String,
        ticketId: String,
        claimSecret: String
    ): ApiResult<LinkStatus> {
        val payload = JSONObject()
            .put("ticket_id", ticketId)
            .put("secret", claimSecret)
        return when (val r =
            client.request(accountToken, "/api/v1/device/link/status", payload, sendingDeviceId = null)) {
            is Ok -> {
                val data = r.value
                // Any status other than "confirmed" or "claimed", including a missing one, reads
                // as Pending.
                val status = when (data.optString("status")) {
                    // Only a well-formed device id counts as confirmed.
                    "confirmed" -> {
                        val id = data.optString("device_id")
                        if (UUID.matches(id)) ConfirmedState(id) else PendingState
                    }
                    "claimed" -> ClaimedState
                    else -> PendingState
                }
                Ok(status)
            }
            is Failure -> Failure(r.error)
        }
    }

    /**
     * The public key and both proofs are sent as given. Any Ok reply maps to Ok(Unit), and its
     * body is ignored.
     */
    suspend fun registerTouchKey(
        accountToken: String,
        deviceId: String,
        publicKeySpki: String,
        approvalProof: String,
        touchProof: String
    ): ApiResult<Unit> {
        val payload = JSONObject()
            .put("touch_key", publicKeySpki)
            .put("approval_proof", approvalProof)
            .put("touch_proof", touchProof)
        return when (val r =
            client.request(accountToken, "/api/v1/device/touch-key", payload, deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * Sends an empty body; the reply body is ignored.
     */
    suspend fun removeTouchKey(accountToken: String, deviceId: String): ApiResult<Unit> {
        return when (val r = client.request(accountToken, "/api/v1/device/touch-key/remove", JSONObject(), deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * Sends the provider and token strings as given; any Ok reply becomes Ok(Unit).
     */
    suspend fun registerPushToken(
        accountToken: String,
        deviceId: String,
        provider: String,
        token: String
    ): ApiResult<Unit> {
        val payload = JSONObject().put("provider", provider).put("token", token)
        return when (val r = client.request(accountToken, "/api/v1/device/push-token", payload, deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * Same shape as removeTouchKey: an empty body and Ok(Unit) on success.
     */
    suspend fun removePushToken(accountToken: String, deviceId: String): ApiResult<Unit> {
        return when (val r = client.request(accountToken, "/api/v1/device/push-token/remove", JSONObject(), deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * Opens a sign-in without a device id. The reply must carry a UUID id, a NONCE-shaped nonce
     * and a positive lifetime.
     */
    suspend fun startSignin(accountToken: String): ApiResult<AttestToken> {
        return when (val r =
            client.request(accountToken, "/api/v1/device/signin/start", JSONObject(), null)) {
            is Failure -> Failure(r.error)
            is Ok -> {
                val data = r.value
                val attestId = data.optString("id")
                val nonce = data.optString("nonce")
                val ttl = data.optInt("expires_in_seconds", 0)
                // If expires_in_seconds is missing, ttl defaults to 0 and the call fails.
                // AttestToken receives the ttl first, then the id and nonce.
                if (!UUID.matches(attestId) || !NONCE.matches(nonce) || ttl <= 0) Failure(ErrorCode.SERVER)
                else Ok(AttestToken(ttl, attestId, nonce))
            }
        }
    }

    suspend fun completeSignin(
        accountToken: String,
        id: String,
        nonce: String,
        proof: String,
        attestation: ArrayList<String>?
    ): ApiResult<SigninResult> {
        // The nonce travels under the key "code" and the proof under "signature".
        val payload = JSONObject().put("id", id).put("code", nonce).put("signature", proof)
        // "attestation" is added only when a list is given; JSONArray(it) copies its strings into
        // a JSON array.
        attestation?.let { payload.put("attestation", JSONArray(it)) }
        return when (val r =
            client.request(accountToken, "/api/v1/device/signin/complete", payload, sendingDeviceId = null)) {
            is Failure -> Failure(r.error)
            is Ok -> {
                val data = r.value
                val deviceId = data.optString("device_id")
                val account = data.optJSONObject("account") ?: JSONObject()
                // Only device_id is validated. Here mfaEnrolled and canApprove default to false,
                // unlike fetchDeviceState, where both default to true.
                if (!UUID.matches(deviceId)) Failure(ErrorCode.SERVER)
                else Ok(
                    SigninResult(
                        deviceId = deviceId,
                        accountEmail = account.optString("email"),
                        displayName = account.optString("display_name"),
                        mfaEnrolled = data.optBoolean("mfa_enrolled", false),
                        canApprove = data.optBoolean("can_approve", false)
                    )
                )
            }
        }
    }

    // Sent before this device is registered, so no device id goes with the request.
    suspend fun submitSigninKeys(
        accountToken: String,
        signinId: String,
        nonce: String,
        appId: String,
        deviceName: String,
        model: String,
        keySpki: String,
        requestKey: String,
        proof: String,
        requestProof: String,
        appVersion: String
    ): ApiResult<Unit> {
        // platform is always "android". Every other value is sent exactly as passed, with no
        // checks here.
        val payload = JSONObject()
            .put("id", signinId)
            .put("nonce", nonce)
            .put("app_id", appId)
            .put("name", deviceName)
            .put("model", model)
            .put("public_key", keySpki)
            .put("request_key", requestKey)
            .put("proof", proof)
            .put("request_proof", requestProof)
            .put("platform", "android")
            .put("app_version", appVersion)
        // The reply body is ignored; success is Ok(Unit).
        return when (val r =
            client.request(accountToken, "/api/v1/device/signin/keys", payload, sendingDeviceId = null)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * Unlinks the device named by deviceId with an empty body; any Ok reply becomes Ok(Unit).
     */
    suspend fun unlinkDevice(accountToken: String, deviceId: String): ApiResult<Unit> {
        return when (val r =
            client.request(accountToken, "/api/v1/device/unlink", JSONObject(), deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * seq is sent as a JSON number. The result is Ok with the Int "ended" from the reply, or 0
     * when it is absent.
     */
    suspend fun sendAction(accountToken: String, deviceId: String, action: String,
            target: String, seq: Long, proof: String): ApiResult<Int> {
        val payload = JSONObject()
            .put("action", action).put("target", target)
            .put("seq", seq).put("signature", proof)
        return when (val r = client.request(accountToken, "/api/v1/device/actions", payload, deviceId)) {
            is Ok -> Ok(r.value.optInt("ended", 0))
            is Failure -> Failure(r.error)
        }
    }

    suspend fun history(accountToken: String, deviceId: String): ApiResult<List<HistoryEntry>> {
        return when (val r =
            client.request(accountToken, "/api/v1/device/history", payload = null, sendingDeviceId = deviceId)) {
            is Ok -> {
                val data = r.value
                // Entries are not filtered. success is true only when "result" is exactly
                // "success", so a missing result counts as failed. ip is capped at 45 characters.
                // browser and system are null unless they match DISPLAY_NAME. epochMs holds the
                // raw "time" string, unparsed.
                val entries = data.optJSONArray("entries").toObjectList().map {
                    HistoryEntry(
                        type = it.optString("type"),
                        success = it.optString("result") == "success",
                        reason = it.optNonEmptyString("reason"),
                        ip = it.optNonEmptyString("ip")?.take(45),
                        browser = it.optDisplayName("browser"),
                        system = it.optDisplayName("system"),
                        epochMs = it.optString("time")
                    )
                }
                Ok(entries)
            }
            is Failure -> Failure(r.error)
        }
    }

    suspend fun sessions(accountToken: String, deviceId: String): ApiResult<List<DeviceSession>> {
        return when (val r =
            client.request(accountToken, "/api/v1/device/sessions", payload = null, sendingDeviceId = deviceId)) {
            is Ok -> {
                val data = r.value
                // Sessions whose id is not 32 lowercase hex characters are dropped before mapping.
                // byQr is true only when method is exactly "qr".
                val sessions = data.optJSONArray("sessions").toObjectList()
                    .filter { HEX32.matches(it.optString("id")) }
                    .map {
                        DeviceSession(
                            id = it.optString("id"),
                            browser = it.optDisplayName("browser"),
                            system = it.optDisplayName("system"),
                            ip = it.optNonEmptyString("ip")?.take(45),
                            createdTime = it.optString("created_time"),
                            lastActivityTime = it.optString("last_activity_time"),
                            byQr = it.optString("method") == "qr",
                            byThisDevice = it.optBoolean("by_this_device", false)
                        )
                    }
                Ok(sessions)
            }
            is Failure -> Failure(r.error)
        }
    }

    // Only approvals with a well-formed id and nonce are kept.
    suspend fun listApprovals(accountToken: String, deviceId: String): ApiResult<List<Approval>> {
        return when (val r =
            client.request(accountToken, "/api/v1/device/approvals", payload = null, sendingDeviceId = deviceId)) {
            is Ok -> {
                val data = r.value
                // now is read once, so every approval in this reply shares the same base time.
                // Because elapsedRealtime counts from boot, expiresBy must be compared with the
                // same clock.
                val now = SystemClock.elapsedRealtime()
                val approvals = data.optJSONArray("approvals").toObjectList()
                    .filter {
                        // Both checks must pass; an entry failing either is dropped before any
                        // other field is read.
                        UUID.matches(it.optString("id")) &&
                            NONCE.matches(it.optString("nonce"))
                    }
                    .map {
                        // An unrecognised or missing kind is kept as UNKNOWN rather than dropped.
                        val kind = when (it.optString("kind")) {
                            "signin" -> SigninType.SIGN_IN
                            "session_renewal" -> SigninType.SESSION_RENEWAL
                            else -> SigninType.UNKNOWN
                        }
                        // expiresBy is now plus the lifetime in milliseconds, computed in Long.
                        // For example, now 5_000 and expires_in_seconds 120 give 125_000. A
                        // missing lifetime gives expiresBy equal to now.
                        Approval(
                            deviceId = deviceId,
                            id = it.optString("id"),
                            kind = kind,
                            options = parseNumberOptions(it.optJSONArray("options")),
                            nonce = it.optString("nonce"),
                            ip = it.optNonEmptyString("ip"),
                            userAgent = it.optNonEmptyString("user_agent"),
                            createdTime = it.optString("created_time"),
                            expiresBy = now + it.optInt("expires_in_seconds", 0) * 1000L
                        )
                    }
                Ok(approvals)
            }
            is Failure -> Failure(r.error)
        }
    }

    suspend fun approveRequest(
        accountToken: String,
        deviceId: String,
        approvalId: String,
        credential: Credential,
        proof: String
    ): ApiResult<Unit> {
        val payload = JSONObject().put("signature", proof)
        // Exactly one of "number" or "qr_secret" is added, depending on the Credential subtype;
        // put mutates the payload in place.
        when (credential) {
            is Digits -> payload.put("number", credential.digits)
            is QrSecret -> payload.put("qr_secret", credential.secret)
        }
        // approvalId is inserted into the path as given, with no encoding or checks here.
        val path = "/api/v1/device/approvals/" + approvalId + "/approve"
        return when (val r = client.request(accountToken, path, payload, deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    // The claim secret travels in the request body; the path carries no secret.
    suspend fun claimQrSignin(
        accountToken: String,
        deviceId: String,
        signinId: String,
        claimSecret: String
    ): ApiResult<ClaimedSignin> {
        // number_choice is always sent as true.
        val payload = JSONObject().put("id", signinId).put("secret", claimSecret)
            .put("number_choice", true)
        return when (val r =
            client.request(accountToken, "/api/v1/device/qr-signin/claim", payload, deviceId)) {
            is Failure -> Failure(r.error)
            is Ok -> {
                val data = r.value
                val nonce = data.optString("nonce")
                val ttl = data.optInt("expires_in_seconds", 0)
                // The claim fails unless the nonce matches NONCE and the lifetime is positive. For
                // example, expires_in_seconds 0 gives Failure(ErrorCode.SERVER).
                if (!NONCE.matches(nonce) || ttl <= 0) Failure(ErrorCode.SERVER)
                else Ok(
                    ClaimedSignin(
                        deviceId = deviceId,
                        id = signinId,
                        nonce = nonce,
                        browser = data.optDisplayName("browser"),
                        system = data.optDisplayName("system"),
                        ip = data.optNonEmptyString("ip")?.take(45),
                        createdTime = data.optString("created_time"),
                        sameNetwork = data.optBoolean("same_network", false),
                        knownBrowser = data.optBoolean("known_browser", false),
                        expiresBy = SystemClock.elapsedRealtime() + ttl * 1000L,
                        numberOptions = parseNumberOptions(data.optJSONArray("number_options"))
                    )
                )
            }
        }
    }

    suspend fun approveQrSignin(
        accountToken: String,
        deviceId: String,
        signinId: String,
        proof: String,
        number: String?
    ): ApiResult<Unit> {
        val payload = JSONObject().put("signature", proof)
        // "number" is added only when non-null, so an approval without a number sends just the
        // signature.
        number?.let { payload.put("number", it) }
        return when (val r = client.request(
            accountToken, "/api/v1/device/qr-signin/$signinId/approve", payload, deviceId
        )) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    /**
     * Uses the same path scheme as approveQrSignin; the reply body is ignored.
     */
    suspend fun denyQrSignin(accountToken: String, deviceId: String, signinId: String): ApiResult<Unit> {
        // Sent without a signature.
        return when (val r = client.request(
            accountToken, "/api/v1/device/qr-signin/$signinId/deny", JSONObject(), deviceId
        )) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    suspend fun denyApproval(
        accountToken: String,
        deviceId: String,
        approvalId: String
    ): ApiResult<Unit> {
        // approvalId is inserted into the path as given. The body is empty, and any Ok reply
        // becomes Ok(Unit).
        val path = "/api/v1/device/approvals/" + approvalId + "/deny"
        return when (val r = client.request(accountToken, path, JSONObject(), deviceId)) {
            is Ok -> Ok(Unit)
            is Failure -> Failure(r.error)
        }
    }

    // Sent before this device is registered, so no device id goes with the request.
    suspend fun linkDevice(
        accountToken: String,
        ticketId: String,
        claimSecret: String,
        deviceName: String,
        model: String,
        keySpki: String,
        requestKey: String,
        proof: String,
        requestProof: String,
        appVersion: String,
        attestation: ArrayList<String>?
    ): ApiResult<ClaimResponse> {
        // Mirrors submitSigninKeys, but sends ticket_id and secret in place of id, nonce and
        // app_id.
        val payload = JSONObject()
            .put("ticket_id", ticketId)
            .put("secret", claimSecret)
            .put("name", deviceName)
            .put("model", model)
            .put("public_key", keySpki)
            .put("request_key", requestKey)
            .put("proof", proof)
            .put("request_proof", requestProof)
            .put("platform", "android")
            .put("app_version", appVersion)
        // Attestation is included only when provided.
        if (attestation != null) payload.put("attestation", JSONArray(attestation))
        return when (val r = client.request(accountToken, "/api/v1/device/link", payload, sendingDeviceId = null)) {
            is Ok -> {
                val data = r.value
                // The reply is not validated: missing fields become 0, "" and "" in ClaimResponse.
                Ok(ClaimResponse(data.optInt("expires_in_seconds", 0), data.optString("code"), data.optString("account")))
            }
            is Failure -> Failure(r.error)
        }
    }

    companion object {
        /**
         * Anchored; accepts lowercase hex only, in 8-4-4-4-12 groups with hyphens.
         */
        val UUID = Regex("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")
        /**
         * Exactly 43 characters, each a letter, a digit, '_' or '-'.
         */
        val NONCE = Regex("^[A-Za-z0-9_-]{43}$")
        /**
         * One letter, then up to 23 letters or spaces, so 1 to 24 characters. "Chrome" passes;
         * "Chrome 120" fails because of its digits, and " Safari" fails because of its leading
         * space.
         */
        val DISPLAY_NAME = Regex("^[A-Za-z][A-Za-z ]{0,23}$")
        /**
         * Exactly 32 lowercase hex characters; used for session ids.
         */
        val HEX32 = Regex("^[0-9a-f]{32}$")

        // Keeps a browser or system name only when it is a short label of letters and spaces.
        fun JSONObject.optDisplayName(key: String): String? =
            optNonEmptyString(key)?.takeIf { DISPLAY_NAME.matches(it) }

        // Accepts exactly three distinct two-digit numbers from 10 to 99; anything else yields no options.
        fun parseNumberOptions(array: JSONArray?): List<String> {
            // A missing array yields no options rather than a failure.
            if (array == null) return emptyList()
            // optString turns each element into text, so a JSON number 12 becomes "12".
            val options = (0 until array.length()).map { array.optString(it) }
            // ["12","47","90"] passes this check. ["12","12","47"] fails because its set has 2
            // elements, and a list of four fails on size.
            if (options.size != 3 || options.toSet().size != 3) return emptyList()
            for (text in options) {
                // Each text must be two characters, with a first digit from 1 to 9. "07" and "100"
                // therefore reject the whole list, not just that entry.
                if (text.length != 2 || text[0] !in '1'..'9' || text[1] !in '0'..'9') return emptyList()
            }
            return options
        }
    }

}

/** DeviceApiClient.request in the form DeviceApi calls it: a suspend function with named arguments. */
suspend fun DeviceApiClient.request(origin: String, path: String, payload: JSONObject?, sendingDeviceId: String?): ApiResult<JSONObject> =
    request(origin, path, payload, sendingDeviceId)
