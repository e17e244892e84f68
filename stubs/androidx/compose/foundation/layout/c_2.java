// Stand-in for foundation's SizeKt: sizes are not measured here, so the modifier passes through.
package androidx.compose.foundation.layout;

import O0.q_2;
import ui.UiModifier;

public final class c_2 {
    public static final FillElement b = new FillElement(), c = new FillElement();

    public static UiModifier c(q_2 m, float fraction) { return (UiModifier) m; }
    public static UiModifier d(q_2 m, float height) { return (UiModifier) m; }
    public static UiModifier e(q_2 m, float min, float max) { return (UiModifier) m; }
    public static UiModifier i(q_2 m, float size) { return (UiModifier) m; }
    public static UiModifier m(float width) { return O0.n_2.a; }
    public static UiModifier n(q_2 m, float width) { return (UiModifier) m; }
}
