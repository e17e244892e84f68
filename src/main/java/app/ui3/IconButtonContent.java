/*
 * Fills a badgeButton or tonalButton row on the composer it is handed. The icon is drawn first,
 * only when icon is not null, and the text always follows it.
 */
package app.ui3;

/** Content of badgeButton (kind 0) and tonalButton (kind 1): the optional icon, then the label. */
public final class IconButtonContent implements G4.f_2 {
    public final Integer icon;
    public final String text;
    public final int kind;

    public IconButtonContent(Integer icon, String text, int kind) {
        this.icon = icon;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object g(Object rowScope, Object composer, Object changed) {
        C0.p_2 c = (C0.p_2) composer;
        // With icon null only the text is drawn. The icon call passes null in the second position,
        // so the icon carries no text of its own.
        if (icon != null) {
            z0.V_2.a(J4.a_2.I(icon, c, 0), null, androidx.compose.foundation.layout.c_2.i(O0.n_2.a, 18), 0L, c, 48, 8);
        }
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                131070);
        return kotlin.Unit.INSTANCE;
    }
}
