// Stand-in for foundation's ColumnKt.columnMeasurePolicy.
package n0;

/**
 * Ignores every argument; Compose builds the policy from arrangement and alignment.
 */
public final class r_2 {
    public static t_2 a(Object arrangement, Object alignment, C0.p_2 composer, int changed) {
        return new t_2();
    }
}
