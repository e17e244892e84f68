// Stands in for kotlin.collections.ArraysKt (fill with zero) under an invented name; one with v4.j.
package v4;

public final class ByteUtils {
    public static void zeroize(char[] array) {
        j.f0(array);
    }
}
