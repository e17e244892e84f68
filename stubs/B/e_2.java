// Stands in for compose-ui's IntOffset and Size packing (j: x or width in the high 32 bits, y or height in the low 32 bits; Size as float bits).
package B;

public final class e_2 {
    public static long j(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    public static long j(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
