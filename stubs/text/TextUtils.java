// Stands in for kotlin.text.StringsKt under an invented name.
package text;

public final class TextUtils {
    public static String take(String text, int count) {
        return P4.f_2.M0(text, count);
    }

    public static CharSequence trim(CharSequence text) {
        return P4.f_2.N0(text);
    }
}
