// Stand-in for Material3's Text under another name: z0.h1_2.
package material;

public final class TextView2 {
    public static void text(String text, O0.q_2 modifier, Object... rest) {
        z0.h1_2.text(text, modifier, C0.p_2.of(rest));
    }
}
