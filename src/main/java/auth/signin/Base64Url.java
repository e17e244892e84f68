/*
 * Encodes bytes as URL-safe Base64 without padding; 32 bytes become 43 characters, the length
 * secretPattern expects.
 */
package auth.signin;

import java.util.Base64;

public abstract class Base64Url {

    public static final Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();

    static {
        Base64.getUrlDecoder();
    }

    public static String encode(byte[] input) {
        return encoder.encodeToString(input);
    }
}
