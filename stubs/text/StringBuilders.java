// Stands in for the R8-outlined toString ending under an invented name; one with B.t_2.i.
package text;

public final class StringBuilders {
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return B.t_2.i(builder, value, suffix);
    }
}
