// Stand-in for Material3's Icon under another name: z0.V_2.
package material;

public final class IconView {
    public static void icon(a1.b_2 painter, String description, O0.q_2 modifier, long tint, C0.p_2 composer,
            int changed, int mask) {
        z0.V_2.a(painter, description, modifier, tint, composer, changed, mask);
    }
}
