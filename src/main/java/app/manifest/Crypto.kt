/*
 * Handles the vault's key material: AES-256-GCM wrapping and unwrapping of keys and payloads,
 * HKDF-SHA256 key derivation, validation of uncompressed P-256 public keys, signature checks,
 * safety-number fingerprints and opening of a sealed vault key with an HPKE-style key schedule.
 * The associated data and info inputs used here are built by encodeFields, which binds each
 * ciphertext to its context, user, device, protector and version fields. Failures surface as
 * ManifestException with short codes such as bad_format, bad_public_key, decrypt_failed and
 * key_mismatch, raised through fail. Many decrypted or derived secret buffers are zeroed in
 * finally blocks once they are no longer needed.
 */
package app.manifest

import app.payload.PayloadParser
import auth.signin.TotpCodes
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECFieldFp
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Stateless singleton apart from the shared random source and the lazily resolved curve
 * parameters.
 */
object VaultCrypto {
    @JvmField val shared = this
    /**
     * Single random source for every GCM IV produced by encryptAesGcm.
     */
    @JvmField val random = SecureRandom()
    private val base64Check = P4.e_2("")
    private val encoder = Base64.getUrlEncoder().withoutPadding()
    private val decoder = Base64.getUrlDecoder()
    private val keyCheck = P4.e_2("")
    /**
     * Curve parameters are resolved on the first public key parse and reused for the field prime
     * and the a and b coefficients.
     */
    private val p256Spec = lazy {
        (AlgorithmParameters.getInstance("EC").run {
            init(ECGenParameterSpec("secp256r1"))
            getParameterSpec(ECParameterSpec::class.java)
        }) ?: fail("bad_format")
    }
    /**
     * 10^30 limits fingerprints to exactly 30 decimal digits.
     */
    private val modulus = BigInteger.TEN.pow(30)
    private val emptyBytes = "".toByteArray(P4.a_2.b)
    /**
     * These zero-length arrays serve as the suite id and salt arguments in the HPKE-style steps of
     * hpkeOpenVaultKey.
     */
    private val emptySalt = byteArrayOf()
    private val emptyInfo = byteArrayOf()
    private val emptyIv = ByteArray(0)
    private val vaultKeyCheck = P4.e_2("")

    /**
     * Associated data for wrapping a user key, so a wrapped key only opens under the same user,
     * device, protector and version.
     */
    @JvmStatic fun userKeyContext(context: String, userId: String, deviceId: String, protectorId: String, version: Int) =
        encodeFields(context, userId, "user_key", "device", deviceId, protectorId, version)
    @JvmStatic fun fail(message: String): Nothing = throw ManifestException(message)
    /**
     * Both keys must parse as valid P-256 points before hashing, or bad_format or bad_public_key
     * is thrown; the parsed keys themselves are discarded.
     */
    @JvmStatic fun computeFingerprint(context: String, userId: String, firstKey: String, secondKey: String) =
        parsePublicKey(decodeBase64Url(firstKey))
            .also { parsePublicKey(decodeBase64Url(secondKey)) }.let {
            // The first 16 digest bytes are read as an unsigned integer, reduced mod 10^30 and
            // left-padded, so a value of 42 yields "00000 00000 00000 00000 00000 00042".
            BigInteger(1, sha256(encodeFields(context, userId, "fingerprint", firstKey, secondKey)).copyOf(16))
                .mod(modulus).toString().padStart(30, '0').chunked(5).joinToString(" ")
        }
    @JvmStatic fun decodeBase64Url(input: String): ByteArray {
        // A length with remainder 1 mod 4 can never be valid unpadded base64, so it is rejected
        // before decoding.
        if (!base64Check.a(input) || input.length % 4 == 1) fail("bad_format")
        return try {
            decoder.decode(input)
        } catch (e: IllegalArgumentException) {
            fail("bad_format")
        }
    }
    /**
     * fail returns Nothing, so a key that is not 32 bytes stops here with bad_format and only
     * AES-256 is accepted; the tag length is fixed at 128 bits.
     */
    private fun createGcmCipher(mode: Int, key: ByteArray, iv: ByteArray, aad: ByteArray) =
        (key.size == 32 || fail("bad_format")).let {
            Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
                updateAAD(aad)
            }
        }

    /**
     * HKDF with the context as salt and the seed as input key material; the pseudorandom key is
     * zeroed even if expansion throws.
     */
    @JvmStatic fun deriveLabelKey(crypto: VaultCrypto, seed: ByteArray, context: ByteArray, label: String) =
        crypto.hkdfExtract(context, seed).let { prk ->
            try {
                hkdfExpand(prk, label.toByteArray(P4.a_2.a), 32)
            } finally {
                prk.fill(0)
            }
        }
    /**
     * Standard HKDF-Expand: block i is HMAC(prk, block i-1 + info + i), concatenated and
     * truncated, so a 32-byte request takes one block and 40 bytes take two; the 8160-byte cap
     * keeps the one-byte counter from wrapping.
     */
    private fun hkdfExpand(prk: ByteArray, info: ByteArray, length: Int): ByteArray {
        if (length > 255 * 32) fail("bad_format")
        var previous = ByteArray(0)
        var output = ByteArray(0)
        var counter = 1
        while (output.size < length) {
            previous = hmacSha256(prk, previous + info + byteArrayOf(counter.toByte()))
            output += previous
            ++counter
        }
        return output.copyOf(length)
    }
    /**
     * An empty salt is replaced by 32 zero bytes, the HMAC-SHA256 output length.
     */
    private fun hkdfExtract(salt: ByteArray, ikm: ByteArray) =
        hmacSha256(if (salt.isEmpty()) ByteArray(32) else salt, ikm)
    private fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)
    /**
     * Accepts only the 65-byte uncompressed form: a 0x04 prefix, then 32-byte big-endian x and y.
     */
    private fun parsePublicKey(raw: ByteArray): ECPublicKey {
        if (raw.size != 65 || raw[0] != 4.toByte()) fail("bad_public_key")
        val x = BigInteger(1, raw.copyOfRange(1, 33))
        val y = BigInteger(1, raw.copyOfRange(33, 65))
        val spec = p256Spec.value
        val p = (spec.curve.field as ECFieldFp).p
        // Coordinates must be reduced field elements below the prime p.
        if (x >= p || y >= p) fail("bad_public_key")
        // On-curve check y² = x³ + ax + b mod p, done before the key factory sees the point.
        if (y.multiply(y).mod(p) != x.pow(3).add(spec.curve.a.multiply(x)).add(spec.curve.b).mod(p))
            fail("bad_public_key")
        return try {
            (KeyFactory.getInstance("").generatePublic(ECPublicKeySpec(ECPoint(x, y), spec)) as ECPublicKey)
        } catch (e: Exception) {
            fail("bad_public_key")
        }
    }
    /**
     * The requested length goes in as two big-endian bytes with a zero high byte; callers here ask
     * for 32 and 12.
     */
    private fun hpkeLabeledExpand(suiteId: ByteArray, prk: ByteArray, label: String, info: ByteArray, length: Int) =
        hkdfExpand(
            prk,
            byteArrayOf(0, length.and(255).toByte()) + emptyBytes + suiteId + label.toByteArray(P4.a_2.b) + info,
            length
        )
    private fun hpkeLabeledExtract(suiteId: ByteArray, salt: ByteArray, label: String, ikm: ByteArray) =
        hkdfExtract(salt, emptyBytes + suiteId + label.toByteArray(P4.a_2.b) + ikm)
    /**
     * Expects three separated parts, a 12-byte IV and at least 16 bytes of ciphertext, since the
     * 128-bit tag alone is 16 bytes.
     */
    private fun decryptAesGcm(key: ByteArray, encoded: String, aad: ByteArray): ByteArray {
        val parts = encoded.split(*charArrayOf())
        if (parts.size != 3 || parts[0] != "") fail("bad_format")
        val iv = decodeBase64Url(parts[1])
        val ciphertext = decodeBase64Url(parts[2])
        if (iv.size != 12 || ciphertext.size < 16) fail("bad_format")
        return try {
            createGcmCipher(Cipher.DECRYPT_MODE, key, iv, aad).doFinal(ciphertext)
        } catch (error: ManifestException) {
            throw error
        } catch (error: Exception) {
            fail("decrypt_failed")
        }
    }

    /**
     * Parse errors are reported as decrypt_failed, the same code as a failed tag, and the
     * plaintext buffer is zeroed on every path.
     */
    @JvmStatic fun decryptAndParse(key: ByteArray, encoded: String, aad: ByteArray) =
        decryptAesGcm(key, encoded, aad).let { plain ->
            try {
                PayloadParser.parse(plain)
            } catch (e: VaultParseException) {
                fail("decrypt_failed")
            } finally {
                plain.fill(0)
            }
        }

    /**
     * Unwrapping only succeeds for exactly 32 plaintext bytes; any other size is zeroed before
     * failing.
     */
    @JvmStatic fun decryptKey32(key: ByteArray, encoded: String, aad: ByteArray) =
        decryptAesGcm(key, encoded, aad).also {
            if (it.size != 32) {
                it.fill(0)
                fail("decrypt_failed")
            }
        }
    /**
     * The associated data binds the private key to context, user, device and its public key, so a
     * ciphertext moved to another device or paired with another public key fails authentication.
     */
    fun decryptPrivateKey(
        key: ByteArray,
        encrypted: String,
        context: String,
        userId: String,
        deviceId: String,
        publicKey: String
    ) = decryptAesGcm(key, encrypted, encodeFields(context, userId, "private_key", deviceId, publicKey))
        .let { plain ->
            try {
                // The public key is validated only after decryption succeeds, so a bad public key
                // reports bad_public_key while PKCS#8 errors become decrypt_failed.
                parsePublicKey(decodeBase64Url(publicKey))
                KeyFactory.getInstance("").generatePrivate(PKCS8EncodedKeySpec(plain))
            } catch (error: Exception) {
                if (error is ManifestException) throw error else fail("decrypt_failed")
            } finally {
                plain.fill(0)
            }
        }

    /** Opens a sealed vault key for [key] and checks it against [commit]. */
    @JvmStatic fun hpkeOpenVaultKey(
        key: PrivateKey,
        recipientPublicKey: String,
        sealed: String,
        context: String,
        scope: String,
        userId: String,
        version: Int,
        commit: String
    ): ByteArray {
        // The sealed value must pass vaultKeyCheck before it is split.
        if (!vaultKeyCheck.a(sealed)) fail("bad_format")
        val info = encodeFields(context, scope, "vault_key", "user", userId, version, "")
        val parts = sealed.split(*charArrayOf())
        if (parts.size != 3 || parts[0] != "") fail("bad_format")
        val encapsulated = decodeBase64Url(parts[1])
        val ciphertext = decodeBase64Url(parts[2])
        if (ciphertext.size < 16) fail("bad_format")
        val recipientRaw = decodeBase64Url(recipientPublicKey)
        // An invalid encapsulated key is reported as decrypt_failed rather than bad_public_key.
        val ephemeral = try {
            parsePublicKey(encapsulated)
        } catch (error: ManifestException) {
            fail("decrypt_failed")
        }
        val dhSecret = try {
            KeyAgreement.getInstance("").run {
                init(key)
                doPhase(ephemeral, true)
                generateSecret()
            }
        } catch (error: Exception) {
            fail("decrypt_failed")
        }
        // The raw shared secret is extracted and then expanded with the encapsulated key followed
        // by the recipient's raw public key as context.
        val eaePrk = hpkeLabeledExtract(emptySalt, emptyIv, "", dhSecret)
        dhSecret.fill(0)
        val sharedSecret = hpkeLabeledExpand(
            emptySalt,
            eaePrk,
            "shared_secret",
            encapsulated + recipientRaw,
            32
        )
        eaePrk.fill(0)
        // Base-mode key schedule: mode byte 0, then the hash of the psk id and the hash of info.
        val pskIdHash = hpkeLabeledExtract(emptyInfo, emptyIv, "", emptyIv)
        val infoHash = hpkeLabeledExtract(emptyInfo, emptyIv, "info_hash", info)
        val keyScheduleContext = byteArrayOf(0) + pskIdHash + infoHash
        val secret = hpkeLabeledExtract(emptyInfo, sharedSecret, "secret", emptyIv)
        // Key and nonce come from the same secret under different labels, 32 bytes for AES-256 and
        // 12 for the GCM nonce.
        val aesKey = hpkeLabeledExpand(emptyInfo, secret, "key", keyScheduleContext, 32)
        val baseNonce = hpkeLabeledExpand(emptyInfo, secret, "base_nonce", keyScheduleContext, 12)
        // The info fields also serve as GCM associated data, so the ciphertext is bound to
        // context, scope, user and version.
        val result = try {
            createGcmCipher(Cipher.DECRYPT_MODE, aesKey, baseNonce, info).doFinal(ciphertext)
        } catch (error: Exception) {
            fail("decrypt_failed")
        } finally {
            sharedSecret.fill(0)
            secret.fill(0)
            aesKey.fill(0)
        }
        // A vault key is always 32 bytes; any other plaintext is zeroed and rejected.
        if (result.size != 32) {
            result.fill(0)
            fail("decrypt_failed")
        }
        // The commitment is the base64url HMAC of the decrypted key over the key_commit fields,
        // compared in constant time so a valid ciphertext carrying a different key fails with
        // key_mismatch.
        if (!MessageDigest.isEqual(
                base64UrlEncode(hmacSha256(result, encodeFields(context, scope, "key_commit", version)))
                    .toByteArray(P4.a_2.b),
                commit.toByteArray(P4.a_2.b)
            )
        ) {
            result.fill(0)
            fail("key_mismatch")
        }
        return result
    }

    /**
     * A fresh 12-byte IV is drawn per call and placed before the dot, with the ciphertext and its
     * appended tag after it.
     */
    @JvmStatic fun encryptAesGcm(key: ByteArray, plain: ByteArray, aad: ByteArray): String {
        val iv = ByteArray(12)
        random.nextBytes(iv)
        return createGcmCipher(Cipher.ENCRYPT_MODE, key, iv, aad).doFinal(plain)
            .let { "" + base64UrlEncode(iv) + "." + base64UrlEncode(it) }
    }
    /**
     * Returns only the length-prefixed field encoding, with no hashing or key derivation.
     */
    @JvmStatic fun deriveDeviceSeed(context: String, userId: String, deviceId: String, protectorId: String) =
        encodeFields(context, userId, "device_seed", deviceId, protectorId)

    // Each field is prefixed with its two-byte big-endian length.
    @JvmStatic fun encodeFields(vararg values: Any) =
        (listOf("inko-vault", "") + values.asList()).map { it.toString().toByteArray(P4.a_2.a) }.let { encoded ->
            ByteArray(encoded.sumOf { it.size + 2 }).also { out ->
                var offset = 0
                // Fields are written in order at a running offset, so ("ab") contributes 00 02 61
                // 62; integers are encoded through their decimal string, so version 3 becomes "3".
                encoded.forEach { item ->
                    if (item.size > 65535) fail("bad_format")
                    out[offset] = (item.size shr 8).toByte()
                    out[offset + 1] = (item.size and 255).toByte()
                    item.copyInto(out, offset + 2)
                    offset += item.size + 2
                }
            }
        }
    @JvmStatic fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)
    @JvmStatic fun base64UrlEncode(bytes: ByteArray) = encoder.encodeToString(bytes)

    /**
     * Any exception yields false, and a null from rawToDer makes the chain null, which also
     * compares unequal to true.
     */
    @JvmStatic fun verifySignature(publicKey: String, signature: String, body: ByteArray) =
        try {
            parsePublicKey(decodeBase64Url(publicKey)).let { key ->
                TotpCodes.rawToDer(decodeBase64Url(signature))?.let { der ->
                    Signature.getInstance("").apply { initVerify(key) }
                        .apply { update(body) }.verify(der)
                }
            }
        } catch (e: Exception) {
            false
        } == true

    /**
     * The user key must be 32 bytes and is sealed under userKeyContext for the same identifiers
     * used when unwrapping.
     */
    @JvmStatic fun encryptUserKey(
        deviceKek: ByteArray,
        userKey: ByteArray,
        context: String,
        userId: String,
        deviceId: String,
        protectorId: String,
        version: Int
    ): String {
        if (userKey.size != 32) fail("bad_format")
        val wrapped = encryptAesGcm(
            deviceKek,
            userKey,
            userKeyContext(context, userId, deviceId, protectorId, version)
        )
        // The wrapped string must pass keyCheck before it is returned.
        if (!keyCheck.a(wrapped)) fail("bad_format")
        return wrapped
    }

    /**
     * Requires a 32-byte seed and derives two keys from the same info under distinct labels, so
     * the protector key and the proof key are independent.
     */
    fun deriveDeviceBundle(
        seed: ByteArray,
        context: String,
        userId: String,
        deviceId: String,
        protectorId: String
    ): SecureBytes {
        if (seed.size != 32) fail("bad_format")
        val info = encodeFields(context, userId, "device_protector", deviceId, protectorId)
        // The protector key stays raw, while the proof key is handed back base64url-encoded.
        val protectorKey = deriveLabelKey(this, seed, info, "inko-vault/v1/device-kek")
        val proofKey = deriveLabelKey(this, seed, info, "inko-vault/v1/device-proof")
        return SecureBytes(protectorKey, base64UrlEncode(proofKey))
    }
}
