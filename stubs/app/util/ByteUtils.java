// Stands in for kotlin.collections.ArraysKt (fill with zero) under an invented name; one with v4.j.
package app.util;

public final class ByteUtils {
    public static void wipeBytes(byte[] array) {
        v4.j.e0(array);
    }

    public static void wipeChars(char[] array) {
        v4.j.f0(array);
    }
}
