/*
 * VaultClient talks to a vault server over HTTP, signing every request with a device key and
 * turning each reply into an ApiResult. Most public calls build a small JSON body with jsonObject
 * and go through sendJsonRequest, sendEmptyRequest or the private sendRequest, and all of these
 * end in performRequest and then signAndSend. signAndSend looks up the device's key id, signs a
 * canonical string describing the request, sends it and maps the reply or any error to a state
 * object. Per-origin clock offsets in serverTimeOffsets are shared by every call on an instance,
 * and performRequest fills them in when the server reports clock skew.
 */
package app.vault2

import app.ids.IdRules
import app.manifest.JsonObject
import app.manifest.JsonString
import app.manifest.JsonValue
import app.manifest.SlotRecord
import app.manifest.TextSanitizer
import app.manifest.VaultCrypto
import app.manifest.VaultFailure
import app.manifest.VaultFlag
import app.manifest.VaultKdf
import app.manifest.VaultOrg
import app.manifest.VaultParseException
import app.signin.DeviceInfoLookup
import biometric.KeyManager
import app.payload.PayloadParser
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Holds the key manager used for signing, the User-Agent value sent on every request and the
 * lookup that maps a device id to its signing key id.
 */
class VaultClient(
    val keys: KeyManager,
    private val userAgent: String,
    private val deviceStore: DeviceInfoLookup,
) {
    /**
     * Built once and shared by every request this instance sends.
     */
    private val httpClient =
        Z4.q_2(
            Z4.p_2().apply {
                s = a5.b_2.b(10L, TimeUnit.SECONDS)
                t = a5.b_2.b(20L, TimeUnit.SECONDS)
                r = a5.b_2.b(40L, TimeUnit.SECONDS)
                h = false
                i = false
            },
        )
    /**
     * Seconds to add to local time for each origin, written only after a CLOCK_SKEW reply; a
     * server_time of 1000 seen at local second 990 stores 10, so later requests to that origin are
     * stamped 10 seconds ahead.
     */
    private val serverTimeOffsets = ConcurrentHashMap<String, Long>()

    suspend fun getAccount(
        origin: String,
        deviceId: String,
    ): ApiResult {
        // A missing or non-integer protocol field makes the whole reply malformed, even if
        // organizations are present.
        val result = sendRequest(origin, deviceId, "GET", "/account", null, null, null)
        return when (result) {
            is OkResult -> {
                val root = result.value as? JsonObject
                val protocol = root?.getInt("protocol")
                val record =
                    if (protocol != null) {
                        val organizations = ArrayList<VaultOrg>()
                        // A missing organizations array gives an empty list, and entries that are
                        // not objects are skipped.
                        for (entry in root.getArray("organizations")?.items ?: emptyList()) {
                            val org = entry as? JsonObject ?: continue
                            val tenantId = org.getString("tenant_id")
                            val userId = org.getString("user_id")
                            // Organizations whose tenant_id or user_id fail IdRules.isValidId are
                            // dropped rather than failing the call.
                            if (IdRules.isValidId(tenantId) && IdRules.isValidId(userId)) {
                                val vault = org.getObject("vault")
                                // Only a VaultFlag whose value is true counts; a missing vault, a
                                // missing exists key or any other JSON type yields false.
                                val exists =
                                    if (vault != null) {
                                        (vault.entries["exists"] as? VaultFlag)?.value == true
                                    } else {
                                        false
                                    }
                                val kdf = vault?.getObject("kdf")
                                val protectorId = vault?.getString("protector_id")
                                val organizationName =
                                    TextSanitizer.truncate(120, 0, org.getString("organization_name") ?: "")
                                val userName = TextSanitizer.truncate(120, 0, org.getString("user_name") ?: "")
                                // With no kdf object the organization carries a null VaultKdf; a
                                // kdf object missing alg or iterations falls back to an empty
                                // string and 0.
                                val vaultKdf =
                                    kdf?.let {
                                        VaultKdf(it.getString("alg") ?: "", it.getInt("iterations") ?: 0)
                                    }
                                val salt = vault?.getString("salt")
                                val userKeyVersion = vault?.getInt("user_key_version") ?: 0
                                // An invalid protector_id is stored as null rather than rejecting
                                // the organization.
                                organizations.add(
                                    VaultOrg(
                                        tenantId!!,
                                        userId!!,
                                        organizationName,
                                        userName,
                                        exists,
                                        vaultKdf,
                                        salt,
                                        userKeyVersion,
                                        protectorId?.takeIf { IdRules.isValidId(it) },
                                    ),
                                )
                            }
                        }
                        SlotRecord(protocol, organizations)
                    } else {
                        null
                    }
                // A null record means protocol was absent, which maps to the shared 502 MALFORMED
                // failure.
                if (record != null) OkResult(record) else malformedResult
            }

            is FailResult -> {
                result
            }
        }
    }

    suspend fun updateProtector(
        origin: String,
        deviceId: String,
        tenantId: String,
        vaultUnlock: String?,
        protectorId: String?,
        wrappedUserKey: String,
        proof: String,
        userKeyVersion: Int,
    ): ApiResult {
        // A null protectorId is written by jsonObject as a JSON null.
        val body =
            jsonObject(
                Pair("id", protectorId),
                Pair("wrap_alg", "seed-hkdf-a256gcm"),
                Pair("wrapped_user_key", wrappedUserKey),
                Pair("proof", proof),
                Pair("user_key_version", userKeyVersion),
            )
        // Success carries Unit; any response body is ignored.
        return sendEmptyRequest(origin, deviceId, "PUT", "/o/$tenantId/protector", body, vaultUnlock)
    }

    suspend fun deleteProtector(
        origin: String,
        deviceId: String,
        tenantId: String,
        protectorId: String?,
    ): ApiResult {
        // A null protectorId is interpolated into the path as the text "null".
        return sendEmptyRequest(origin, deviceId, "DELETE", "/o/$tenantId/protector/$protectorId", null, null)
    }

    suspend fun unlockWithProtector(
        origin: String,
        deviceId: String,
        tenantId: String,
        protectorId: String?,
        proof: String,
    ): ApiResult {
        val body =
            jsonObject(
                Pair("protector_id", protectorId),
                Pair("proof", proof),
            )
        // Unlock replies must be a JSON object; any other top-level value becomes the malformed
        // failure.
        return sendJsonRequest(origin, deviceId, "POST", "/o/$tenantId/unlock", body, null, null)
    }

    suspend fun unlockWithPassphrase(
        origin: String,
        deviceId: String,
        tenantId: String,
        proof: String,
        approvalSignature: String,
        previousToken: VersionedToken?,
    ): ApiResult {
        val body =
            jsonObject(
                Pair("proof", proof),
                Pair("approval_signature", approvalSignature),
            )
        // A non-null previousToken makes signAndSend reuse that token's time and nonce instead of
        // drawing fresh ones.
        return sendJsonRequest(
            origin,
            deviceId,
            "POST",
            "/o/$tenantId/unlock/passphrase",
            body,
            null,
            previousToken,
        )
    }

    suspend fun postVaultEvent(
        origin: String,
        deviceId: String,
        tenantId: String,
        vaultUnlock: String?,
        event: String,
        vaultId: String?,
    ): ApiResult {
        val body =
            jsonObject(
                Pair("event", event),
                Pair("vault_id", vaultId),
            )
        return sendEmptyRequest(origin, deviceId, "POST", "/o/$tenantId/events", body, vaultUnlock)
    }

    suspend fun postItemEvent(
        origin: String,
        deviceId: String,
        tenantId: String,
        vaultUnlock: String?,
        event: String,
        itemId: String?,
        field: String?,
    ): ApiResult {
        val body =
            jsonObject(
                Pair("event", event),
                Pair("item_id", itemId),
                Pair("field", field),
            )
        // Shares the events endpoint with postVaultEvent; only the body differs, with item_id and
        // field in place of vault_id.
        return sendEmptyRequest(origin, deviceId, "POST", "/o/$tenantId/events", body, vaultUnlock)
    }

    suspend fun lockVault(
        origin: String,
        deviceId: String,
        tenantId: String,
        vaultUnlock: String?,
    ): ApiResult {
        // The body is the literal empty object, so the signed body hash covers "{}" rather than
        // zero bytes.
        return sendEmptyRequest(origin, deviceId, "POST", "/o/$tenantId/lock", "{}", vaultUnlock)
    }

    /** Creates a request time and nonce that can be signed now and sent again later. */
    fun newRequestToken(origin: String): VersionedToken {
        // Uses the same per-origin offset as signAndSend, so a token made after a CLOCK_SKEW reply
        // already carries the corrected time.
        val requestTime = (System.currentTimeMillis() / 1000) + (serverTimeOffsets[origin] ?: 0L)
        val bytes = ByteArray(16)
        VaultCrypto.random.nextBytes(bytes)
        return VersionedToken(requestTime, VaultCrypto.base64UrlEncode(bytes))
    }

    suspend fun sendJsonRequest(
        origin: String,
        deviceId: String,
        method: String,
        path: String,
        body: String?,
        vaultUnlock: String?,
        token: VersionedToken?,
    ): ApiResult {
        // The return inside the cast exits the function directly with malformedResult when the
        // parsed value is not a JsonObject.
        return when (val result = sendRequest(origin, deviceId, method, path, body, vaultUnlock, token)) {
            is OkResult -> OkResult(result.value as? JsonObject ?: return malformedResult)
            is FailResult -> result
        }
    }

    suspend fun sendEmptyRequest(
        origin: String,
        deviceId: String,
        method: String,
        path: String,
        body: String?,
        vaultUnlock: String?,
    ): ApiResult {
        // Calls performRequest directly, skipping PayloadParser, so a 2xx reply succeeds even when
        // its body is empty or not JSON.
        return when (val result = performRequest(origin, deviceId, method, path, body, vaultUnlock, null)) {
            is OkResult -> OkResult(Unit)
            is FailResult -> result
        }
    }

    private suspend fun sendRequest(
        origin: String,
        deviceId: String,
        method: String,
        path: String,
        body: String?,
        vaultUnlock: String?,
        token: VersionedToken?,
    ): ApiResult {
        return when (val outcome = performRequest(origin, deviceId, method, path, body, vaultUnlock, token)) {
            is OkResult ->
                try {
                    // The cast holds because performRequest wraps the raw response bytes in
                    // OkResult on 2xx; a parse failure becomes the 502 MALFORMED failure.
                    OkResult(PayloadParser.parse(outcome.value as ByteArray))
                } catch (_: VaultParseException) {
                    malformedResult
                }
            is FailResult -> outcome
        }
    }

    private suspend fun performRequest(
        origin: String,
        deviceId: String,
        method: String,
        path: String,
        body: String?,
        vaultUnlock: String?,
        token: VersionedToken?,
    ): ApiResult =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because signAndSend blocks on signing and on the network
            // call.
            var outcome = signAndSend(origin, deviceId, method, path, body, vaultUnlock, token)
            // Only one retry is made; if the second attempt also reports skew, the outcome is not
            // a DoneState and the call ends in malformedResult. With a token supplied, the retry
            // keeps the token's timestamp.
            if (outcome is ClockSkewState) {
                // Adopt the server's clock for this origin and sign the request again
                serverTimeOffsets[origin] = outcome.serverTime - System.currentTimeMillis() / 1000
                outcome = signAndSend(origin, deviceId, method, path, body, vaultUnlock, token)
            }
            (outcome as? DoneState)?.result ?: malformedResult
        }

    private fun signAndSend(
        origin: String,
        deviceId: String,
        method: String,
        path: String,
        body: String?,
        vaultUnlock: String?,
        token: VersionedToken?,
    ): JsonNull {
        // A device with no stored key id fails before anything is signed or sent, with status 0
        // and empty strings.
        val keyId =
            deviceStore.lookup(deviceId) as String?
                ?: return failOutcome(VaultFailure(0, 0, "", ""))
        // A null body signs as zero bytes, so GET and DELETE hash the empty array.
        val bodyBytes = body?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
        val requestTime =
            token?.timestamp
                ?: ((System.currentTimeMillis() / 1000) +
                    (serverTimeOffsets[origin] ?: 0L))
        val requestToken =
            token?.token ?: run {
                val bytes = ByteArray(16)
                VaultCrypto.random.nextBytes(bytes)
                VaultCrypto.base64UrlEncode(bytes)
            }
        val bodyHash = VaultCrypto.base64UrlEncode(VaultCrypto.sha256(bodyBytes))
        // Without an unlock value the literal "-" takes this place, keeping the canonical string
        // at nine colon-joined fields.
        val unlockHash =
            vaultUnlock?.let {
                VaultCrypto.base64UrlEncode(
                    VaultCrypto.sha256(it.toByteArray(Charsets.UTF_8)),
                )
            } ?: "-"
        // Canonical form of the request that the device key signs
        val canonical =
            listOf(
                "corvid-vault-request:v1",
                origin,
                deviceId,
                method.uppercase(),
                path,
                requestTime.toString(),
                requestToken,
                bodyHash,
                unlockHash,
            ).joinToString(":")
        // Any exception from the key manager becomes the same status-0 failure as a missing key
        // id.
        val signature =
            try {
                keys.signRequest(keyId, canonical)
            } catch (_: Exception) {
                return failOutcome(VaultFailure(0, 0, "", ""))
            }
        // The headers carry the same device id, time, nonce and signature that went into the
        // canonical string; the unlock header is added only when vaultUnlock is non-null.
        val builder =
            D.h_2(7).apply {
                K("$origin$path")
                z("Accept", "application/json")
                z("Cache-Control", "no-store")
                z("User-Agent", userAgent)
                z("X-Corvid-App", "android/6")
                z("X-Corvid-Device", deviceId)
                z("X-Corvid-Time", requestTime.toString())
                z("X-Corvid-Nonce", requestToken)
                z("X-Corvid-Signature", signature)
                vaultUnlock?.let { z("X-Corvid-Vault-Unlock", it) }
            }
        // Only POST and PUT carry the body bytes; for other methods any body is still hashed into
        // the signature but not sent.
        val requestBody =
            if (method == "POST" || method == "PUT") {
                val length = bodyBytes.size
                a5.b_2.c(bodyBytes.size.toLong(), 0L, length.toLong())
                C1.u_2(jsonMediaType, length, bodyBytes, 0)
            } else {
                null
            }
        // The method is passed as given, while the canonical string used its uppercased form; the
        // callers here already pass uppercase.
        builder.B(method, requestBody)

        // An IOException while sending or reading becomes a status-0 failure, distinct from the
        // 502 used for unusable replies.
        return try {
            val response = d5.h_2(httpClient, builder.o()).c()
            response.use { http ->
                // Bodies larger than 8 MiB are rejected as malformed
                val responseBody =
                    http.R?.d()?.let { source ->
                        source.n(8 * 1024 * 1024 + 1L)
                        // 8 * 1024 * 1024 is 8,388,608 bytes; a larger reply returns the malformed
                        // failure straight out of signAndSend.
                        if (source.z().M > 8 * 1024 * 1024) {
                            return DoneState(malformedResult)
                        }
                        source.z().k(source.z().M)
                    } ?: ByteArray(0)
                // Any 2xx status counts as success with the raw bytes; every other status goes to
                // parseError together with the Retry-After header.
                if (http.O in 200..299) {
                    DoneState(OkResult(responseBody))
                } else {
                    parseError(
                        http.O,
                        Z4.t_2.c(http, "Retry-After"),
                        responseBody,
                    )
                }
            }
        } catch (_: IOException) {
            failOutcome(VaultFailure(0, 0, "", ""))
        }
    }

    private fun parseError(
        status: Int,
        retryAfter: String?,
        body: ByteArray,
    ): JsonNull {
        // An error body that does not parse or is not an object leaves payload null, so reason and
        // message become empty while the status is kept.
        val payload =
            try {
                PayloadParser.parse(body) as? JsonObject
            } catch (_: VaultParseException) {
                null
            }
        val reason = payload?.getString("code").orEmpty().take(40)
        val details = payload?.getObject("details")
        // Skew is reported only for status 401 with code CLOCK_SKEW, and server_time must be a
        // JSON string matching JsonValue.INTEGER_PATTERN; a numeric JSON value, a non-matching
        // string or zero falls through to the normal failure.
        if (status == 401 && reason == "CLOCK_SKEW") {
            val serverTime =
                (details?.entries?.get("server_time") as? JsonString)?.value
                    ?.let { if (JsonValue.INTEGER_PATTERN.matches(it)) it.toLongOrNull() else null }
                    ?: 0L
            if (serverTime > 0L) {
                return ClockSkewState(serverTime)
            }
        }
        // details.retry_after wins over the header; a header that is not a plain integer gives 0.
        val retry =
            details?.getInt("retry_after")
                ?: (retryAfter?.toIntOrNull() ?: 0)
        val message = details?.getString("reason").orEmpty().take(40)
        // The retry is clamped to 0..86400 seconds, so 100000 becomes 86400 and -5 becomes 0.
        return failOutcome(
            VaultFailure(
                status,
                retry.coerceIn(0, 86_400),
                reason,
                message,
            ),
        )
    }

    /**
     * Builds a flat JSON object by hand: strings are quoted by JSONObject.quote and everything
     * else uses toString, so Pair("v", 3) gives {"v":3} and a null value gives {"v":null}.
     */
    fun jsonObject(vararg values: Pair<String, Any?>): String =
        values.joinToString(",", "{", "}") { (name, value) ->
            JSONObject.quote(name) + ":" + (if (value is String) JSONObject.quote(value) else value.toString())
        }

    private companion object {
        val jsonMediaType = J4.a_2.w("application/json")
        val safeIdPattern = Regex("^[A-Za-z0-9._-]{1,65536}$")
        /**
         * Shared failure for replies that arrive but cannot be used, reported as status 502 with
         * message MALFORMED.
         */
        val malformedResult = FailResult(VaultFailure(502, 0, "", "MALFORMED"))

        /**
         * Wraps a failure as a finished state so performRequest returns it without retrying.
         */
        fun failOutcome(failure: VaultFailure): JsonNull = DoneState(FailResult(failure))
    }
}
