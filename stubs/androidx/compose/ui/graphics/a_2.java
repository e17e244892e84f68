// Stand-in for compose-ui's graphicsLayer (nothing is drawn here).
package androidx.compose.ui.graphics;

public final class a_2 {
    public static ui.UiModifier b(O0.q_2 modifier, float a, float b, Object shape, boolean clip, int mask) {
        return (ui.UiModifier) modifier;
    }
}
