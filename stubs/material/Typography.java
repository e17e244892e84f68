// Stand-in for Material3's Typography under another name, with the style names its readers use.
package material;

import text.TextStyle;

public class Typography extends z0.Typography {
    public final TextStyle rowLabelStyle, plainStyle, headingStyle, secondaryStyle, bodyStyle;

    public Typography(w1.H_2... styles) {
        super(styles);
        rowLabelStyle = headingStyle = (TextStyle) h;
        plainStyle = bodyStyle = (TextStyle) j_2;
        secondaryStyle = (TextStyle) k;
    }
}
