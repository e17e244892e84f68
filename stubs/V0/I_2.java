// Stand-in for compose-ui's RectangleShape.
package V0;

public final class I_2 {
    public static final N2.g_2 a_3 = new N2.g_2() { };
}
