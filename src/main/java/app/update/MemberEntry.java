/*
 * Holds a SHA-256 hex pattern, a version-string pattern and a helper that renders bytes as
 * lowercase hex, which the downloader and installer compare against the expected digest.
 */
package app.update;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public abstract class MemberEntry {
    public static final Regex SHA256_PATTERN =
            new Regex("^[0-9a-f]{64}$");

    /**
     * Accepts 1 to 32 characters: a letter or digit first, then letters, digits, dots, plus or
     * minus; e.g. 1.2.3-rc1 matches, -1.0 does not.
     */
    public static final Regex VERSION_PATTERN =
            new Regex("^[0-9A-Za-z][0-9A-Za-z.+-]{0,31}$");

    public static String toHex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            ((Appendable) sb).append((CharSequence) "");
            int length = bytes.length;
            int count = 0;
            int index = 0;
            while (true) {
                if (index >= length) {
                    ((Appendable) sb).append((CharSequence) "");
                    String string = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    return string;
                }
                // Masking with 255 maps signed bytes to 0..255, so -1 prints as ff and 10 as 0a; a
                // 32-byte digest gives 64 characters, which fits SHA256_PATTERN.
                byte b = bytes[index];
                count++;
                if (count > 1) {
                    ((Appendable) sb).append((CharSequence) "");
                }
                ((Appendable) sb).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b & 255)}, 1)));
                index++;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
