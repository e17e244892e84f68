// Stands in for kotlin.ResultKt under its shrunk name.
package h5;

public final class l_2 {
    public static void D(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object o(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
