// Stand-in for compose-ui's Color constants and value-class helpers.
package graphics;

public final class Colors {
    public static final long WHITE = ColorFactory.fromArgb(0xFFFFFFFFL), BORDER = V0.t_2.f;
    public static final int stability = 0;

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /**
     * Prints the high 32 bits as hex, whereas compose-ui's Color.toString lists components and
     * color space.
     */
    public static String describe(long color) {
        return String.format("Color(0x%08X)", color >>> 32);
    }
}
