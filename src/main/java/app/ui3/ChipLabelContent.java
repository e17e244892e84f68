/*
 * Gives toggleChip its label. h draws the stored text through z0.h1_2.b on the composer it
 * receives, passing only the text and composer, with every other argument left at zero, null or
 * false.
 */
package app.ui3;

/** Content of toggleChip: its label. */
public final class ChipLabelContent implements G4.e_2 {
    public final int kind;
    public final String text;
    public final boolean selected;

    public ChipLabelContent(int kind, String text, boolean selected) {
        this.kind = kind;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        z0.h1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (C0.p_2) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
