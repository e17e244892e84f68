/*
 * Checks TotpCodes against known TOTP vectors for three HMAC algorithms, and round-trips an ECDSA
 * signature between its raw 64-byte form and DER.
 */
package auth.signin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class TotpCodesTest {
    /**
     * Builds the ASCII digits 1234567890 repeated and cut to the length each algorithm's vector
     * uses: 20, 32 or 64 bytes.
     */
    private static byte[] seed(int length) {
        byte[] ascii = "1234567890".repeat(7).getBytes(StandardCharsets.US_ASCII);
        return Arrays.copyOf(ascii, length);
    }

    @Test
    public void generateTotpMatchesRfc6238Vectors() {
        assertEquals("94287082", TotpCodes.generateTotp(seed(20), 59, 8, 30, HmacAlgorithm.SHA1));
        assertEquals("07081804", TotpCodes.generateTotp(seed(20), 1111111109, 8, 30, HmacAlgorithm.SHA1));
        assertEquals("46119246", TotpCodes.generateTotp(seed(32), 59, 8, 30, HmacAlgorithm.SHA256));
        assertEquals("47863826", TotpCodes.generateTotp(seed(64), 20000000000L, 8, 30, HmacAlgorithm.SHA512));
        // Six digits give the last six of the eight-digit code at the same time, so 94287082
        // becomes 287082.
        assertEquals("287082", TotpCodes.generateTotp(seed(20), 59, 6, 30, HmacAlgorithm.SHA1));
    }

    @Test
    public void derSignatureConvertsBothWays() {
        byte[] raw = new byte[64];
        // The first half has its high bit set, so DER must add a leading zero to keep r positive,
        // and the round trip has to strip it again.
        Arrays.fill(raw, 0, 32, (byte) 0x80);
        Arrays.fill(raw, 32, 64, (byte) 0x01);
        byte[] der = TotpCodes.rawToDer(raw);
        assertEquals(0x30, der[0]);
        assertArrayEquals(raw, TotpCodes.derToRaw(der));
        // One trailing byte after the sequence makes derToRaw return null.
        assertNull(TotpCodes.derToRaw(Arrays.copyOf(der, der.length + 1)));
    }
}
