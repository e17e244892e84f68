// Stand-in for foundation's Spacer.
package n0;

public final class c_2 {
    public static void a(C0.p_2 composer, O0.q_2 modifier) {
        composer.leaf("Spacer").modify(modifier);
    }
}
