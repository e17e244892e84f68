// Stands in for kotlin.text.MatcherMatchResult under its shrunk name (N caches the group values, P4.d_2).
package B;

import java.util.regex.Matcher;

public final class u0_2 {
    public final Matcher matcher;
    public final CharSequence input;
    public Object N;

    public u0_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
