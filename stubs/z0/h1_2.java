// Stand-in for Material3's Text: a leaf showing its string.
package z0;

import C0.p_2;
import O0.q_2;

public final class h1_2 {
    public static void b(String text, q_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, p_2 composer, int changed,
            int changed1, int mask) {
        // Only the text and modifier reach the node, and colour, font, style and line limits are
        // ignored, unlike Material3's Text.
        text(text, modifier, composer);
    }

    public static void text(String text, q_2 modifier, p_2 composer) {
        n1.j n = composer.leaf("Text");
        n.text = text;
        n.modify(modifier);
    }
}
