// Stand-in for foundation's BackgroundKt and ClickableKt: background passes through, clickable keeps its handler.
package androidx.compose.foundation;

import O0.q_2;
import ui.UiModifier;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static UiModifier a(q_2 m, long color, Object shape) { return (UiModifier) m; }

    /** clickable$default(enabled, onClickLabel, role, onClick): bit 0 of mask defaults enabled to true. */
    public static UiModifier d(q_2 m, boolean enabled, String label, Object role, Function0<?> onClick, int mask) {
        return m.with("enabled", (mask & 1) != 0 || enabled).with("click", onClick);
    }
}
