// Stand-in for compose-ui's TextRange packed in a long (start high, end low).
package w1;

public final class G_2 {
    public static int e(long range) {
        return (int) (range >> 32);
    }

    public static int d(long range) {
        return (int) range;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
