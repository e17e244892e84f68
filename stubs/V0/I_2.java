// Stand-in for compose-ui's RectangleShape and Rect.toAndroidRect (A).
package V0;

public final class I_2 {
    public static final N2.g_2 a_3 = new N2.g_2() { };

    public static android.graphics.Rect A(U0.d_2 r) {
        return new android.graphics.Rect((int) r.a, (int) r.b, (int) r.c, (int) r.d);
    }
}
