// Stands in for the R8-outlined toString ending under an invented name; one with B.StringConcat.
package app.text;

public final class StringBuilderUtils extends B.StringConcat {
}
