// Stand-in for Material3's Text under its real name: z0.h1_2.
package z0;

public final class TextKt {
    public static void Text(String text, O0.q_2 modifier, Object... rest) {
        h1_2.text(text, modifier, C0.p_2.of(rest));
    }
}
