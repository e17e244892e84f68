// Stand-in for compose-ui's TextStyle constructor: the class each style is made as (text is not drawn here).
package text;

public class TypeStyle extends TextStyle {
    public TypeStyle(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int fontStyle,
            long lineHeight, int mask) {
    }
}
