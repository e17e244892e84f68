// Stand-in for foundation's rowMeasurePolicy under another name: n0.P_2.
package layout;

public final class ScaffoldState {
    public static ScaffoldSlot rowPolicy(Object arrangement, Object alignment, C0.p_2 composer, int changed) {
        return new ScaffoldSlot();
    }
}
