// Stand-in for Material3's ButtonDefaults: content padding and outlined-button colours.
package z0;

public final class s_2 {
    public static final n0.L_2 a = new n0.L_2();

    public static r_2 a(long contentColor, C0.p_2 composer) {
        return new r_2(V0.t_2.f, contentColor, V0.t_2.f, V0.t_2.b(0.38F, G_2.c(18, (E_2) composer.k(G_2.a))));
    }
}
