// Stand-in for foundation's PaddingKt: padding is not measured here, so the modifier passes through.
package androidx.compose.foundation.layout;

import O0.q_2;

public final class b_2 {
    public static q_2 f(q_2 m, Object paddingValues) { return m; }
    public static q_2 g(q_2 m, float all) { return m; }
    public static q_2 h(q_2 m, float horizontal, float vertical) { return m; }
    public static q_2 i(q_2 m, float horizontal, float vertical, int mask) { return m; }
    public static q_2 j(q_2 m, float start, float top, float end, float bottom) { return m; }
    public static q_2 k(q_2 m, float start, float top, float end, float bottom, int mask) { return m; }
}
