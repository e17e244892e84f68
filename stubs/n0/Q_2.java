// Stand-in for foundation's RowMeasurePolicy: marks a layout node as a Row.
package n0;

public class Q_2 extends l1.F_2 {
    public Q_2() {
        super("Row");
    }
}
