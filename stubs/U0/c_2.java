// Stands in for compose-ui's Offset packed in a long (d x from the high 32 bits, e y from the low 32 bits, as float bits).
package U0;

public final class c_2 {
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float e(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
