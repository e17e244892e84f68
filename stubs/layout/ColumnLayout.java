// Stand-in for foundation's columnMeasurePolicy under another name: n0.r_2.
package layout;

public final class ColumnLayout {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, C0.p_2 composer, int changed) {
        return new ColumnPolicy();
    }
}
