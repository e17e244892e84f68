// Stand-in for Compose's MeasurePolicy: here only names the layout kind (Row, Column, Box).
package l1;

public class F_2 {
    public final String kind;

    public F_2(String kind) {
        this.kind = kind;
    }
}
