// Stand-in for foundation's PaddingKt: padding is not measured here, so the modifier passes through.
package androidx.compose.foundation.layout;

import O0.q_2;
import ui.UiModifier;

public final class b_2 {
    public static UiModifier f(q_2 m, Object paddingValues) { return (UiModifier) m; }
    public static UiModifier g(q_2 m, float all) { return (UiModifier) m; }
    public static UiModifier h(q_2 m, float horizontal, float vertical) { return (UiModifier) m; }
    /**
     * Mask is ignored; Compose's default overload uses it to zero omitted sides.
     */
    public static UiModifier i(q_2 m, float horizontal, float vertical, int mask) { return (UiModifier) m; }
    public static UiModifier j(q_2 m, float start, float top, float end, float bottom) { return (UiModifier) m; }
    public static UiModifier k(q_2 m, float start, float top, float end, float bottom, int mask) { return (UiModifier) m; }
}
