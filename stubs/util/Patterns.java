// Stands in for the R8-outlined data-class hashCode step under an invented name; one with j0.Hashing.
package util;

public final class Patterns {
    public static int combineHash(int acc, int multiplier, Object value) {
        return j0.Hashing.hashString(acc, multiplier, value);
    }
}
