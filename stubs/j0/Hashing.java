// Stands in for the R8-outlined steps of Kotlin data-class hashCode: (acc + hash of value) * multiplier.
package j0;

public class Hashing {
    public static int hashString(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
