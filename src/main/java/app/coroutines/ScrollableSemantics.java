/*
 * Semantics node that, in Q, writes scroll-related properties into the receiver. These are a TRUE
 * flag under u1.r_2.l, the item-index lookup, the axis range under the vertical or horizontal key,
 * an optional scroll-to-index action, an action wrapping a kind 0 ScrollMetricSupplier, and a
 * direction pair. The range and scroll action come from initScrollState, which the constructor
 * calls. They reflect reverseLayout and userScrollEnabled as they were at that call, so changing
 * those fields only shows after another initScrollState call.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import n1.m0_2;

import o1.o0_2;

public final class ScrollableSemantics extends O0.p_2 implements m0_2 {
    /**
     * Null until initScrollState runs, and Q throws an uninitialized-property exception if it is
     * still null.
     */
    public u1.h_2 scrollAxisRange;
    public IndexFunction scrollToIndexAction;
    public N4.c_2 state;
    public o0.c_2 layoutInfo;
    public l0.O_2 orientation;
    public boolean reverseLayout;
    public boolean userScrollEnabled;
    /**
     * Created once, with kind 0, mapping an item to its index in state.
     */
    public final IndexFunction indexOfItemAction;

    public ScrollableSemantics(N4.c_2 itemsProvider, o0.c_2 layoutInfoHolder, l0.O_2 orientation, boolean reverseLayout, boolean userScrollEnabled) {
        this.state = itemsProvider;
        this.layoutInfo = layoutInfoHolder;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.indexOfItemAction = new IndexFunction(this, 0);
        initScrollState();
    }

    public final void initScrollState() {
        // Kind 1 and kind 2 suppliers give the two values for the range. reverseLayout is passed
        // as a value, so it is fixed at this call.
        this.scrollAxisRange = new u1.h_2(new ScrollMetricSupplier(this, 1), new ScrollMetricSupplier(this, 2), this.reverseLayout);
        // Scroll-to-index is offered only when userScrollEnabled is true; otherwise the field is null
        // and Q skips it.
        this.scrollToIndexAction = this.userScrollEnabled ? new IndexFunction(this, 1) : null;
    }

    @Override
    public final void Q(u1.j semanticsPropertyReceiver) {
        N4.d_2[] kPropertyArr = u1.t_2.a;
        u1.u_2 containerKey = u1.r_2.l;
        N4.d_2 containerProperty = kPropertyArr[6];
        containerKey.a(semanticsPropertyReceiver, Boolean.TRUE);
        semanticsPropertyReceiver.c(u1.r_2.E, this.indexOfItemAction);
        // Only Vertical selects key p; any other orientation, including null, uses key o.
        if (this.orientation == l0.O_2.Vertical) {
            u1.h_2 scrollAxisRange = this.scrollAxisRange;
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            u1.u_2 verticalKey = u1.r_2.p;
            N4.d_2 kProperty = kPropertyArr[11];
            verticalKey.a(semanticsPropertyReceiver, scrollAxisRange);
        } else {
            u1.h_2 scrollAxisRange2 = this.scrollAxisRange;
            if (scrollAxisRange2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            u1.u_2 horizontalKey = u1.r_2.o;
            N4.d_2 kProperty2 = kPropertyArr[10];
            horizontalKey.a(semanticsPropertyReceiver, scrollAxisRange2);
        }
        IndexFunction indexFunction = this.scrollToIndexAction;
        if (indexFunction != null) {
            semanticsPropertyReceiver.c(u1.i_2.f, new u1.a_2(null, indexFunction));
        }
        // A new supplier and wrapper are created on each Q call.
        ScrollMetricSupplier scrollMetricSupplier = new ScrollMetricSupplier(this, 0);
        semanticsPropertyReceiver.c(u1.i_2.A, new u1.a_2(null, new o0_2(11, scrollMetricSupplier)));
        // layoutInfo.b true gives (-1, 1); false gives (1, -1).
        u1.b_2 axisDirection = this.layoutInfo.b ? new u1.b_2(-1, 1) : new u1.b_2(1, -1);
        u1.u_2 directionKey = u1.r_2.f;
        N4.d_2 kProperty3 = kPropertyArr[20];
        directionKey.a(semanticsPropertyReceiver, axisDirection);
    }

    @Override
    public final boolean w0() {
        return false;
    }
}
