// Stands in for the R8-outlined data-class hashCode steps under an invented name; one with j0.Hashing.
package hashing;

public final class Hashing {
    public static int combineString(int acc, int multiplier, Object value) {
        return j0.Hashing.hashString(acc, multiplier, value);
    }

    public static int combine(int acc, int multiplier, long value) {
        return j0.Hashing.hashLong(acc, multiplier, value);
    }
}
