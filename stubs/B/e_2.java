// Stands in for compose-ui's IntOffset packing (j: x in the high 32 bits, y in the low 32 bits).
package B;

public final class e_2 {
    public static long j(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
