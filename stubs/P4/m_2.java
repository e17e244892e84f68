// Stands in for kotlin.text.StringsKt (its JVM part) under its shrunk name.
package P4;

import kotlin.text.StringsKt;

public final class m_2 {
    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String l0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer o0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
