// Stand-in for Compose's Alignment constants (no layout is measured here).
package O0;

public final class b_2 implements g_2, h_2, modifier.VerticalAlignment, modifier.HorizontalAlignment {
    public static final b_2 L = new b_2(), P = new b_2(), U = new b_2(), V = new b_2(), X = new b_2(), Y = new b_2();
}
