// Stands in for R8-outlined Kotlin helpers under an invented name (a long hashCode step, a string-and-int builder).
package support;

public final class Outlines {
    public static int hashStep(int acc, int multiplier, long value) {
        return j0.Hashing.hashLong(acc, multiplier, value);
    }

    public static StringBuilder append(String text, int value) {
        return new StringBuilder(text).append(value);
    }
}
