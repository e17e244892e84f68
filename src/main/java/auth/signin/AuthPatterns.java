/*
 * Holds the shared patterns for ids, secrets, prefixes and https origins, with static helpers that
 * test input against them.
 */
package auth.signin;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AuthPatterns {
    public static final AuthPatterns INSTANCE = new AuthPatterns();
    /**
     * Describes text that begins with a fixed lowercase prefix, then 1 to 24 lowercase letters or
     * hyphens, then a colon.
     */
    public static final P4.e_2 nonCodePattern = new P4.e_2("^inko-[a-z-]{1,24}:");
    public static final P4.e_2 uuidPattern = new P4.e_2("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");
    public static final P4.e_2 secretPattern = new P4.e_2("^[A-Za-z0-9_-]{43}$");
    /**
     * The host has 1 to 253 lowercase letters, digits, dots or hyphens, and starts and ends with a
     * letter or digit. An optional port of up to five digits may follow, and nothing else, so a
     * trailing slash or a path fails.
     */
    public static final P4.e_2 httpsUrlPattern = new P4.e_2("^https://[a-z0-9]([a-z0-9.-]{0,251}[a-z0-9])?(:[0-9]{1,5})?$");

    // Splits "<uuid>.<secret>" into a pair, or returns null if either part is malformed
    public static kotlin.Pair parseIds(String value) {
        // Any index of zero or below returns null, which also rejects an empty id part.
        int dotIndex = P4.f_2.w0(value, '.', 0, false, 6);
        if (dotIndex <= 0) {
            return null;
        }
        String idPart = value.substring(0, dotIndex);
        // Lowering with Locale.ROOT lets uppercase hex ids pass and returns them in lowercase; the
        // secret keeps its case.
        String id = idPart.toLowerCase(Locale.ROOT);
        String secret = value.substring(dotIndex + 1);
        if (uuidPattern.a(id) && secretPattern.a(secret)) {
            return new kotlin.Pair(id, secret);
        }
        return null;
    }

    public static final boolean isHttpsUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return httpsUrlPattern.a(value);
    }
}
