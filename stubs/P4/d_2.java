// Stands in for the group values list of kotlin.text.MatcherMatchResult under its shrunk name.
package P4;

import java.util.AbstractList;

public final class d_2 extends AbstractList<String> {
    private final B.u0_2 match;

    public d_2(B.u0_2 match) {
        this.match = match;
    }

    public String get(int index) {
        String group = match.matcher.group(index);
        return group == null ? "" : group;
    }

    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
