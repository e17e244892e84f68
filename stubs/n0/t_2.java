// Stand-in for foundation's ColumnMeasurePolicy: marks a layout node as a Column.
package n0;

public class t_2 extends l1.F_2 {
    public t_2() {
        super("Column");
    }
}
