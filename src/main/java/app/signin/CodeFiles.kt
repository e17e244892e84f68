/*
 * Writes and reads the OTP account list as JSON, encrypted with a Cipher the caller has already
 * initialised, in the TOTP store's secondary file. loadCiphers serialises each ItemRecord and
 * writes the IV followed by the ciphertext. loadCipherList splits that IV off and decrypts the
 * rest back into ItemRecords.
 */
package app.signin

import auth.signin.HmacAlgorithm
import auth.signin.OtpAccount
import javax.crypto.Cipher
import org.json.JSONArray
import org.json.JSONObject

/** Seals the accounts with the unlocked cipher into the store's file. */
internal fun loadCiphers(vm: AuthViewModel, cipher: Cipher, entries: List<ItemRecord>) {
    val list = JSONArray()
    for (entry in entries) {
        val a = entry.account
        list.put(JSONObject().put("id", entry.id).put("issuer", a.issuer).put("account", a.account).put("secret", a.secretBase32)
            .put("algorithm", a.algorithm.name).put("digits", a.digits).put("period", a.periodSeconds).put("pinned", entry.pinned))
    }
    // The cipher's IV is written first, and loadCipherList takes the first 12 bytes as that IV, so
    // both sides assume a 12-byte IV.
    vm.container.totpStore.secondary.writeBytes(cipher.iv + cipher.doFinal(list.toString().toByteArray()))
}

/** The accounts the store's file holds, opened with the unlocked cipher. */
internal fun loadCipherList(vm: AuthViewModel, cipher: Cipher): List<ItemRecord> {
    val bytes = vm.container.totpStore.secondary.readBytes()
    // A file shorter than 12 bytes gives a negative length here, and doFinal throws.
    val list = JSONArray(String(cipher.doFinal(bytes, 12, bytes.size - 12)))
    return (0 until list.length()).map {
        val o = list.getJSONObject(it)
        // A missing key or an unknown algorithm name makes getString or valueOf throw, so one bad
        // entry fails the whole load.
        ItemRecord(o.getString("id"), OtpAccount(o.getString("issuer"), o.getString("account"), o.getString("secret"),
            HmacAlgorithm.valueOf(o.getString("algorithm")), o.getInt("digits"), o.getInt("period")), o.getBoolean("pinned"))
    }
}
