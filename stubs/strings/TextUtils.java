// Stands in for kotlin.text.StringsKt under an invented name.
package strings;

public final class TextUtils {
    public static String removePrefix(String text, CharSequence prefix) {
        return P4.f_2.E0(text, prefix);
    }
}
