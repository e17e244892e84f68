// Stand-in for foundation's columnMeasurePolicy under another name: n0.r_2.
package layout;

public final class Columns {
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, C0.p_2 composer, int changed) {
        return ColumnLayout.columnPolicy(arrangement, alignment, composer, changed);
    }
}
