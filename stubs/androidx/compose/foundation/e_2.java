// Stand-in for foundation's scroll modifier element (nothing scrolls here).
package androidx.compose.foundation;

public final class e_2 extends ui.UiModifier {
    public e_2(j0.w0_2 state, boolean reverse, Object flingBehavior, boolean isScrollable, boolean isVertical) {
        super(O0.n_2.a, "scroll", state);
    }
}
