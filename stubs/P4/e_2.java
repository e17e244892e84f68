// Stands in for kotlin.text.Regex under its shrunk name (L is the pattern, a() is matches).
package P4;

import java.util.regex.Pattern;

public class e_2 {
    public final Pattern L;

    public e_2(String pattern) {
        L = Pattern.compile(pattern);
    }

    public final boolean a(CharSequence input) {
        return L.matcher(input).matches();
    }

    public final boolean matches(CharSequence input) {
        return a(input);
    }
}
