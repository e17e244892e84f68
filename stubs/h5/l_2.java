// Stands in for kotlin.ResultKt under its shrunk name, merged with compose-ui's IntSize packing (d).
package h5;

public final class l_2 {
    public static void D(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static long d(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
