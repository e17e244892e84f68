// Stands in for kotlin.text.StringsKt under its shrunk name.
package P4;

import java.util.List;
import kotlin.text.StringsKt;

public final class f_2 {
    public static CharSequence N0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String M0(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String C0(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String E0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean z0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * The defaults mask is ignored, so the given startIndex and ignoreCase are always used;
     * Kotlin's default-argument helper replaces them with 0 and false where a mask bit is set.
     */
    public static int w0(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, ch, startIndex, ignoreCase);
    }

    public static String L0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String I0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static List H0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean r0(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    public static List q0(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }
}
