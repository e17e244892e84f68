// Stand-in for compose-ui's TextStyle (text is not drawn here, so a style carries nothing the screen reads).
package w1;

public class H_2 {
    /** copy$default */
    public static H_2 a(H_2 style, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight, Object textAlign, Object textDecoration, int mask) {
        return style;
    }
}
