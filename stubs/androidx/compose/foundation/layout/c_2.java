// Stand-in for foundation's SizeKt: sizes are not measured here, so the modifier passes through.
package androidx.compose.foundation.layout;

import O0.q_2;

public final class c_2 {
    public static final FillElement b = new FillElement(), c = new FillElement();

    public static q_2 c(q_2 m, float fraction) { return m; }
    public static q_2 d(q_2 m, float height) { return m; }
    public static q_2 e(q_2 m, float min, float max) { return m; }
    public static q_2 i(q_2 m, float size) { return m; }
    public static q_2 m(float width) { return O0.n_2.a; }
    public static q_2 n(q_2 m, float width) { return m; }
}
