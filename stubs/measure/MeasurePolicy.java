// Stand-in for Compose's MeasurePolicy under another name: l1.F_2.
package measure;

public class MeasurePolicy extends l1.F_2 {
    public MeasurePolicy(String kind) {
        super(kind);
    }
}
