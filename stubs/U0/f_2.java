// Stands in for compose-ui's Size packed in a long (d width from the high 32 bits, b height from the low 32 bits, as float bits).
package U0;

public final class f_2 {
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
