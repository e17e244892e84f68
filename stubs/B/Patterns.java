// Stands in for R8-outlined Kotlin string helpers under an invented name; one with B.StringConcat.
package B;

public final class Patterns extends StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }
}
