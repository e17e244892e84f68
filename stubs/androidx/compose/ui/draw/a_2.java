// Stand-in for compose-ui's drawBehind (nothing is drawn here).
package androidx.compose.ui.draw;

public final class a_2 {
    public static ui.UiModifier a(O0.q_2 modifier, Object onDraw) {
        return (ui.UiModifier) modifier;
    }
}
