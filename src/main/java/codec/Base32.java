package codec;

/**
 * RFC 4648 Base32 (A-Z, 2-7, any letter case, '=' padding ignored), as TOTP secrets are written.
 */
public final class Base32 {
    /** The bytes, or null when a character is not Base32. */
    public static byte[] decode(String text) {
        String s = text.replaceAll("=+$", "").toUpperCase(java.util.Locale.ROOT);
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0, bits = 0, n = 0;
        for (int i = 0; i < s.length(); i++) {
            int v = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(s.charAt(i));
            if (v < 0) {
                return null;
            }
            buffer = buffer << 5 | v;
            bits += 5;
            if (bits >= 8) {
                bits -= 8;
                out[n++] = (byte) (buffer >> bits);
            }
        }
        return out;
    }
}
