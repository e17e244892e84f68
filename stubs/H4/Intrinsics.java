// Stands in for kotlin.jvm.internal.Intrinsics under this name, with its shrunk members (H4.j) and its real ones.
package H4;

public final class Intrinsics extends j {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        e(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        d(value, expression);
    }
}
