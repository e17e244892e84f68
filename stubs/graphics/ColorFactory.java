// Stand-in for compose-ui's Color(Long): packs an ARGB value.
package graphics;

public final class ColorFactory {
    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
