/*
 * Exercises the vault's guard rules under Robolectric. Key derivation is run with chosen KDF
 * parameters and its ManifestException codes are compared. JSON text is parsed, written back and
 * wiped through PayloadParser. Protector records are written to a VaultFileStore and then read
 * back or refused. A ClipboardGuard is checked against the system clipboard. Each test builds its
 * own objects, and only the file store writes to disk, under the app's files directory.
 */
package app.vault2

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import app.manifest.JsonNumber
import app.manifest.JsonObject
import app.manifest.JsonString
import app.manifest.ManifestException
import app.manifest.SecureBytes
import app.manifest.VaultKdf
import app.manifest.VaultParseException
import app.payload.PayloadParser
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** The rules the vault's jobs rest on: the KDF's bounds, the strict JSON reader, the protector file, the clipboard guard. */
@RunWith(RobolectricTestRunner::class)
class VaultRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs a KeyDerivation for the password "pw" and a salt of the given length as a suspend block
     * on the default dispatcher, blocking until it returns the derived SecureBytes or throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun derive(kdf: VaultKdf, salt: Int, minimum: Int) = runBlocking {
        withContext(Dispatchers.Default, KeyDerivation("pw".toCharArray(), ByteArray(salt), kdf, minimum, null) as suspend CoroutineScope.() -> SecureBytes)
    }

    @Test
    fun keyDerivationRefusesWeakOrDowngradedParameters() {
        // Returns the ManifestException code a derivation throws. fail() throws AssertionError,
        // which this catch does not take, so a derivation that succeeds fails the test.
        fun refusal(kdf: VaultKdf, salt: Int = 16, minimum: Int = 0) = try {
            derive(kdf, salt, minimum)
            fail()
        } catch (e: ManifestException) {
            e.code
        }
        // One parameter is off per line: an unknown algorithm name, 599,999 and 2,000,001
        // iterations outside the accepted range, a 15-byte salt, and 600,000 iterations against a
        // required minimum of 700,000, which is refused as a downgrade.
        assertEquals("kdf_unsupported", refusal(VaultKdf("scrypt", 600_000)))
        assertEquals("kdf_below_floor", refusal(VaultKdf("pbkdf2-sha256", 599_999)))
        assertEquals("kdf_above_ceiling", refusal(VaultKdf("pbkdf2-sha256", 2_000_001)))
        assertEquals("kdf_bad_salt", refusal(VaultKdf("pbkdf2-sha256", 600_000), salt = 15))
        assertEquals("kdf_downgrade", refusal(VaultKdf("pbkdf2-sha256", 600_000), minimum = 700_000))
    }

    @Test
    fun jsonReaderIsStrictAndKeepsStringsWipeable() {
        val value = PayloadParser.parse(""" { "a": "x\u00e9", "n": -12, "l": [true, null] } """.toByteArray()) as JsonObject
        assertEquals("xé", String((value.entries["a"] as JsonNumber).value))
        assertEquals("-12", (value.entries["n"] as JsonString).value)
        // Writing back drops all whitespace, keeps key order, and emits é as the character itself
        // rather than as an escape.
        assertEquals("""{"a":"xé","n":-12,"l":[true,null]}""", StringBuilder().also { PayloadParser.appendJson(it, value) }.toString())
        value.wipe()
        // wipe overwrites the entry's character array in place, so both characters read back as
        // NUL.
        assertEquals("\u0000\u0000", String((value.entries["a"] as JsonNumber).value))
        // Each input breaks one rule and must throw VaultParseException: a repeated key, text
        // after the value, a trailing comma, arrays nested 34 deep, and a raw U+0001 control
        // character inside a string.
        for (bad in listOf("""{"a":1,"a":2}""", """{"a":1} x""", """{"a":1,}""", "[".repeat(34) + "]".repeat(34), "\"\u0001\"")) {
            try {
                PayloadParser.parse(bad.toByteArray())
                fail(bad)
            } catch (expected: VaultParseException) {
            }
        }
    }

    @Test
    fun protectorRecordNeedsValidIdsAndSizes() {
        val store = VaultFileStore(File(app.filesDir, "rules"))
        val tenant = "8f14e45f-ceea-4e7a-9a4f-1f2e3d4c5b6a"
        val user = "c9f0f895-fb98-4b91-8d2e-7f6a5b4c3d2e"
        // Writes a protector record for tenant into "slot" with iv and seed sizes chosen per call,
        // both base64-encoded with the store's encoder.
        fun write(iv: Int, seed: Int, userId: String = user) = store.writeMap("slot", tenant, linkedMapOf("user" to userId, "protector" to tenant,
            "iv" to VaultFileStore.ENCODER.encodeToString(ByteArray(iv)), "seed" to VaultFileStore.ENCODER.encodeToString(ByteArray(seed))))
        // A 12-byte iv and a 48-byte seed with UUID ids is accepted and listed under its id.
        write(12, 48)
        assertEquals(listOf(tenant), store.listIds("slot"))
        // A seed one byte short makes loadRecord return null rather than throw, and so does a user
        // id that is not in UUID form.
        write(12, 47)
        assertNull(store.loadRecord("slot", tenant))
        write(12, 48, userId = "Test User")
        assertNull(store.loadRecord("slot", tenant))
        // storeMax keeps the larger of the stored and new value, so writing 5 then 3 leaves 5.
        store.storeMax("slot", tenant, "ukv", 5)
        store.storeMax("slot", tenant, "ukv", 3)
        assertEquals(5, store.readInt("slot", tenant, "ukv"))
    }

    @Test
    fun clipboardGuardClearsOnlyItsOwnClip() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        val guard = ClipboardGuard(app)
        // Another app's clip replaces the guard's before clearing, and clearClipboard leaves a
        // clip it did not copy.
        guard.copySensitive("secret".toCharArray())
        clipboard.setPrimaryClip(ClipData.newPlainText("", "someone else's"))
        guard.clearClipboard(false)
        assertEquals("someone else's", clipboard.primaryClip!!.getItemAt(0).text.toString())
        guard.copySensitive("secret".toCharArray())
        // Moving the clock 30 seconds and idling the main looper runs the guard's timed clear,
        // which removes its own clip.
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(30))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(clipboard.primaryClip)
    }
}
