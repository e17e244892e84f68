// Stand-in for foundation's RowMeasurePolicy under another name: n0.Q_2.
package layout;

public final class ScaffoldSlot extends n0.Q_2 {
}
