// Stand-in for foundation's BoxKt: the box measure policy, and an empty Box.
package n0;

public final class n_2 {
    public static l1.F_2 e(Object alignment, boolean propagateMinConstraints) {
        return new l1.F_2("Box");
    }

    public static void a(O0.q_2 modifier, C0.p_2 composer, int changed) {
        composer.leaf("Box").modify(modifier);
    }
}
