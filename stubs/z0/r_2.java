// Stand-in for Material3's ButtonColors.
package z0;

public final class r_2 {
    public final long a, b, c, d;

    public r_2(long container, long content, long disabledContainer, long disabledContent) {
        a = container;
        b = content;
        c = disabledContainer;
        d = disabledContent;
    }

    /** copy: an unspecified colour keeps this one's. */
    public r_2 a(long container, long content, long disabledContainer, long disabledContent) {
        return new r_2(pick(container, a), pick(content, b), pick(disabledContainer, c), pick(disabledContent, d));
    }

    private static long pick(long v, long old) {
        return v == V0.t_2.g ? old : v;
    }
}
