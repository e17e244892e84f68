/*
 * Cleans text for display and search. sanitizeChars and truncate both cap the length and screen
 * characters through isBidiOrControl: sanitizeChars replaces flagged characters with U+FFFD, while
 * truncate drops them. normalizeForSearch removes accents and lowercases.
 */
package app.manifest;

import java.text.Normalizer;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TextSanitizer {
    public static String sanitizeChars(char[] chars, int maxLength, boolean allowNewline) {
        Intrinsics.checkNotNullParameter(chars, "chars");
        StringBuilder sb = new StringBuilder(Math.min(chars.length, maxLength));
        for (char ch : chars) {
            // The check comes before appending, so the result never exceeds maxLength, and a
            // maxLength of 0 yields an empty string.
            if (sb.length() >= maxLength) {
                break;
            }
            if (isBidiOrControl(ch, allowNewline)) {
                // 65533 is U+FFFD, the replacement character, so each flagged character still
                // takes one slot and the output keeps the input's length up to maxLength.
                ch = 65533;
            }
            sb.append(ch);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public static boolean isBidiOrControl(char ch, boolean allowNewline) {
        // A newline is exempt only when allowNewline is true; otherwise it falls under
        // Character.isISOControl like any other control character.
        if (ch != '\n' || !allowNewline) {
            // Beyond ISO controls, this flags U+202A to U+202E, U+2066 to U+2069, U+200E, U+200F
            // and U+061C, which are Unicode bidirectional formatting characters, and U+FEFF, the
            // byte order mark.
            return Character.isISOControl(ch) || ('\u202a' <= ch && ch < 8239) || (('\u2066' <= ch && ch < 8298) || ch == 8206 || ch == 8207 || ch == 1564 || ch == 65279);
        }
        return false;
    }

    public static String normalizeForSearch(String text) {
        // NFD splits a precomposed letter such as é into e plus a combining accent, which the loop
        // below then drops, so Café becomes cafe.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        StringBuilder sb = B.t_2.k(normalized, "normalize(...)");
        // drop combining marks left over by the decomposition
        for (int i = 0; i < normalized.length(); i++) {
            char ch = normalized.charAt(i);
            if (Character.getType(ch) != Character.NON_SPACING_MARK) {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    public static String truncate(int maxLength, int defaults, String text) {
        // When bit 2 of defaults is set, the cap is 2000 and the maxLength argument is ignored.
        if ((defaults & 2) != 0) {
            maxLength = 2000;
        }
        Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder sb = new StringBuilder(Math.min(text.length(), maxLength));
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            // Only kept characters count toward the cap. Example: a, U+202E, b with a maxLength of
            // 2 gives ab, because the dropped character uses no slot.
            if (sb.length() >= maxLength) {
                break;
            }
            // allowNewline is passed as false, so newlines are removed along with the other
            // flagged characters.
            if (!isBidiOrControl(ch, false)) {
                sb.append(ch);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
