// Stands in for kotlin.collections.ArraysKt under its shrunk name.
package v4;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class j {
    public static void e0(byte[] array) {
        Arrays.fill(array, (byte) 0);
    }

    public static void f0(char[] array) {
        Arrays.fill(array, '\0');
    }

    public static byte[] k0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] b0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static List l0(Object[] array) {
        return ArraysKt.asList(array);
    }
}
