// Stand-in for foundation's BorderStroke factory and the clip modifier (nothing is drawn here), merged with CameraX's Logger checks (p error, D a level).
package F;

public final class e_2 {
    public static j0.w_2 a(float width, long color) {
        return new j0.w_2(width, color);
    }

    public static ui.UiModifier i(O0.q_2 m, Object shape) {
        return (ui.UiModifier) m;
    }

    public static boolean p(String tag) {
        return android.util.Log.isLoggable(tag, android.util.Log.ERROR);
    }

    public static boolean D(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }
}
