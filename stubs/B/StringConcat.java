// Stands in for the R8-outlined toString ending under an invented name; one with B.t_2.i.
package B;

public class StringConcat {
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return t_2.i(builder, value, suffix);
    }
}
