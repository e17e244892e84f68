// Stands in for R8-outlined Kotlin helpers under a shrunk name (data-class hashCode and toString steps).
package B;

public class t_2 {
    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String i(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String h(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder k(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }
}
