// Stand-in for Material3's HorizontalDivider under its real name: z0.K0_2.c.
package z0;

public final class DividerKt {
    public static void HorizontalDivider(O0.q_2 modifier, float thickness, long color, C0.p_2 composer, int changed,
            int mask) {
        K0_2.c(modifier, thickness, color, composer, changed, mask);
    }
}
