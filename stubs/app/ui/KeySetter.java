// Stand-in for Compose's outlined "set compositeKeyHash" step under another name: j0.t_2.f.
package app.ui;

public final class KeySetter {
    public static void setKey(int hash, C0.p_2 composer, int value, n1.h_2 setter) {
        j0.t_2.f(hash, composer, value, setter);
    }
}
