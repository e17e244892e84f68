// Stand-in for foundation's RowKt.rowMeasurePolicy.
package n0;

public final class P_2 {
    public static Q_2 a(Object arrangement, Object alignment, C0.p_2 composer, int changed) {
        return new Q_2();
    }
}
