// Stand-in for Material3's Icon: a leaf showing its drawable and content description.
package z0;

public final class V_2 {
    public static void a(a1.b_2 painter, String description, O0.q_2 modifier, long tint, C0.p_2 composer, int changed,
            int mask) {
        composer.image("Icon", painter, description).modify(modifier);
    }
}
