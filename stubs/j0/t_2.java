// Stands in for R8-outlined helpers under a shrunk name (data-class hashCode steps b and c, message builders d and e; f is Compose's "set compositeKeyHash": the hash goes to its slot and the setter).
package j0;

public class t_2 {
    public static int b(int acc, int multiplier, Object value) {
        return Hashing.hashString(acc, multiplier, value);
    }

    public static int c(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String d(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String e(String text, int value) {
        return text + value;
    }

    public static void f(int hash, C0.p_2 composer, int value, n1.h_2 setter) {
        composer.a0(hash);
        C0.d_2.Q(composer, setter, value);
    }
}
