// Stands in for an R8-merged compose lambda class; kind 11 adds a supplier's value to a list (GetScrollViewportLength).
package o1;

import java.util.List;

public final class o0_2 implements G4.c_2 {
    private final G4.a_2 supplier;

    public o0_2(int kind, G4.a_2 supplier) {
        this.supplier = supplier;
    }

    @SuppressWarnings("unchecked")
    public Object j(Object list) {
        return ((List<Object>) list).add(supplier.a());
    }
}
