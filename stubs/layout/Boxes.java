// Stand-in for foundation's box measure policy under another name: n0.n_2.e.
package layout;

public final class Boxes {
    public static measure.MeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy("Box");
    }
}
