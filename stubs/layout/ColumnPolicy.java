// Stand-in for foundation's ColumnMeasurePolicy under another name: n0.t_2.
package layout;

public final class ColumnPolicy extends n0.t_2 {
}
