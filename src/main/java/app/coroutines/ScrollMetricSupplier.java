/*
 * Zero-argument supplier that reads the owner's current layout info, layoutInfo.a, on each call
 * and returns a Float chosen by kind. Kind 0 takes one 32-bit half of the packed q value, picked
 * by orientation, and subtracts an offset built from k and o. Kinds 1 and 2 combine two integer
 * readings as major × 500 + minor, and kind 2 adds 100 when the layout's a() is true.
 */
package app.coroutines;

import C0.j0_2;

public final class ScrollMetricSupplier extends H4.k_2 implements G4.a_2 {
    public final int kind;
    public final ScrollableSemantics owner;

    public ScrollMetricSupplier(ScrollableSemantics scrollableSemantics, int kind) {
        super(0);
        this.kind = kind;
        this.owner = scrollableSemantics;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                o0.u_2 measuredLayout = this.owner.layoutInfo.a;
                long packed;
                // For Vertical, the low 32 bits of the packed long are kept. For any other
                // orientation, the high 32 bits are shifted down.
                if (measuredLayout.g().n == l0.O_2.Vertical) {
                    l1.G_2 center = measuredLayout.g().q;
                    packed = h5.l_2.d(center.a(), center.b()) & 4294967295L;
                } else {
                    l1.G_2 center = measuredLayout.g().q;
                    packed = h5.l_2.d(center.a(), center.b()) >> 32;
                }
                int extent = (int) packed;
                o0.u_2 current = this.owner.layoutInfo.a;
                // The result is extent + k − o; for example, extent 800, k 0 and o 50 give 750.
                return Float.valueOf((float) (extent - ((-current.g().k) + current.g().o)));
            }
            case 1: {
                o0.u_2 measuredLayout = this.owner.layoutInfo.a;
                // For example, major 2 and minor 30 give 1030. The arithmetic is int before the
                // float conversion, so it wraps once major passes about 4,294,967.
                return Float.valueOf((float) (((j0_2) measuredLayout.d.b).h() * 500 + ((j0_2) measuredLayout.d.c).h()));
            }
            default: {
                o0.u_2 measuredLayout = this.owner.layoutInfo.a;
                int major = ((j0_2) measuredLayout.d.b).h();
                int minor = ((j0_2) measuredLayout.d.c).h();
                // With the same 2 and 30, a() true gives 1130 instead of 1030.
                if (measuredLayout.a()) {
                    return Float.valueOf(((float) ((major * 500) + minor)) + 100);
                }
                return Float.valueOf((float) ((major * 500) + minor));
            }
        }
    }
}
