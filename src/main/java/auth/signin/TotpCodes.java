/*
 * Computes time-based one-time codes with the JCA Mac API. It also converts a pair of integers
 * between a DER SEQUENCE and a 64-byte raw form. generateTotp validates its inputs, derives a
 * counter from the time, computes the MAC over it and truncates the digest to a decimal code.
 * derToRaw and rawToDer return null rather than throwing when the input lacks the expected layout.
 */
package auth.signin;

import java.math.BigInteger;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import Q3.DerReader;
import kotlin.jvm.internal.Intrinsics;

public final class TotpCodes {
    /**
     * Index i holds 10^i, so digitPowers[6] = 1000000 keeps the last six decimal digits.
     */
    public static final int[] digitPowers = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

    public static byte[] derToRaw(byte[] input) {
        DerReader reader = new DerReader(input);
        Integer tag = reader.readTag();
        // 48 (0x30) is the DER SEQUENCE tag
        if (tag == null || tag.intValue() != 48) {
            return null;
        }
        Integer length = reader.readLength();
        // The declared length must reach exactly to the end of the input, so truncated or padded
        // buffers fail.
        if (length == null || reader.position + length != input.length) {
            return null;
        }
        byte[] first = reader.readInteger(32);
        // The second integer is read only if the first succeeded. Both calls pass 32, and any
        // leftover bytes after them reject the input.
        byte[] second = first == null ? null : reader.readInteger(32);
        if (first == null || second == null || reader.position != input.length) {
            return null;
        }
        return v4.j.k0(first, second);
    }

    public static final String generateTotp(byte[] secret, long currentTime, int digits, int periodSeconds, HmacAlgorithm algorithm) {
        try {
            Intrinsics.checkNotNullParameter(secret, "secret");
            Intrinsics.checkNotNullParameter(algorithm, "algorithm");
            // Accepted inputs are digits 6 to 8, a period of 1 to 300 seconds and a non-empty
            // secret; anything else throws before any hashing.
            if (digits < 6 || digits >= 9) {
                throw new IllegalArgumentException("digits");
            }
            if (periodSeconds < 1 || periodSeconds >= 301) {
                throw new IllegalArgumentException("period");
            }
            if (secret.length == 0) {
                throw new IllegalArgumentException("secret");
            }
            // floorDiv rounds toward negative infinity. With a 30-second period, time 59 gives
            // counter 1 and time -1 gives -1, not 0.
            long counter = Math.floorDiv(currentTime, (long) periodSeconds);
            byte[] message = new byte[8];
            for (int i = 0; i < 8; i++) {
                // Writes the counter big-endian: counter 1 becomes seven zero bytes followed by
                // 01.
                message[i] = (byte) (counter >> (7 - i) * 8);
            }
            Mac mac = Mac.getInstance(algorithm.macName);
            Key key = new SecretKeySpec(secret, algorithm.macName);
            mac.init(key);
            byte[] digest = mac.doFinal(message);
            // Dynamic truncation: the low nibble of the last byte picks the offset
            int n = digest[digest.length - 1] & 15;
            // Masking the top byte with 127 clears the sign bit, so int2 is never negative before
            // the modulo. The offset is at most 15, so reads stop by index 18, within every digest
            // here (20 bytes or more).
            int int2 = (digest[n + 3] & 255) | ((digest[n] & 127) << 24) | ((digest[n + 1] & 255) << 16) | ((digest[n + 2] & 255) << 8);
            return P4.f_2.C0(String.valueOf(int2 % digitPowers[digits]), digits);
        } catch (Throwable thrown) {
            // Checked exceptions from Mac.getInstance or init, and the IllegalArgumentExceptions
            // above, reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    public static final byte[] rawToDer(byte[] input) {
        Intrinsics.checkNotNullParameter(input, "raw");
        if (input.length != 64) {
            return null;
        }
        // toByteArray gives the minimal two's-complement form and adds a leading zero byte when
        // the top bit is set, so each half encodes to 1 to 33 bytes.
        byte[] bigInteger = new BigInteger(1, v4.j.b0(input, 0, 32)).toByteArray();
        byte[] bigInteger2 = new BigInteger(1, v4.j.b0(input, 32, input.length)).toByteArray();
        int length = bigInteger.length + 4 + bigInteger2.length;
        // A single DER length byte in short form covers only 0 to 127.
        if (length >= 128) {
            return null;
        }
        // The layout is SEQUENCE tag 48 and the total length, then INTEGER tag 2, the first
        // integer's length and bytes, then tag 2, the second length and bytes.
        return v4.j.k0(v4.j.k0(v4.j.k0(new byte[]{48, (byte) length, 2, (byte) bigInteger.length}, bigInteger), new byte[]{2, (byte) bigInteger2.length}), bigInteger2);
    }

    // Rethrows checked exceptions from the Mac API without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
