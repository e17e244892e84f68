// Stands in for compose-ui's FocusDirection (shrunk name): the direction's value (a); a compares two.
package T0;

public final class b_2 {
    public final int a;

    public b_2(int value) {
        a = value;
    }

    public static boolean a(int first, int second) {
        return first == second;
    }
}
