// Stand-in for compose-ui's Color: a packed ARGB value and its constants.
package V0;

public final class t_2 {
    public static final long b = 0xFF000000L << 32, f = 0L, g = 16L;
    public final long a;

    public t_2(long value) {
        a = value;
    }

    /** copy(alpha) */
    public static long b(float alpha, long color) {
        return color & ~(0xFFL << 56) | (long) Math.round(alpha * 255) << 56;
    }
}
