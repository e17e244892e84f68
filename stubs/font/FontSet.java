// Stand-in for compose-ui's FontFamily of fonts (text is not drawn here).
package font;

import java.util.List;

public final class FontSet {
    public final List<?> fonts;

    public FontSet(List<?> fonts) {
        this.fonts = fonts;
    }
}
