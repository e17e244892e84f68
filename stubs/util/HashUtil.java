// Stands in for the R8-outlined data-class hashCode step for an int under an invented name; one with B.t_2.b.
package util;

public final class HashUtil {
    public static int combine(int value, int acc, int multiplier) {
        return B.t_2.b(value, acc, multiplier);
    }
}
