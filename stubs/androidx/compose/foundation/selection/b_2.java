// Stand-in for foundation's ToggleableKt: keeps the value and its handler.
package androidx.compose.foundation.selection;

import O0.q_2;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static ui.UiModifier c(q_2 m, boolean value, Object role, Function1<?, ?> onValueChange) {
        return m.with("checked", value).with("toggle", onValueChange);
    }
}
