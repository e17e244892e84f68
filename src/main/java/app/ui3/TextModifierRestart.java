/*
 * Shared by bodyText and sectionHeader, whose calls take only text, modifier and flags. h casts
 * the composer and reruns whichever one kind names.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class TextModifierRestart implements G4.e_2 {
    public final String text;
    public final O0.q_2 modifier;
    public final int changed;
    public final int kind;

    public TextModifierRestart(String text, O0.q_2 modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // kind 0 means bodyText and 1 means sectionHeader; any other value draws nothing on rerun.
        // changed goes back with bit 0 set, so 4 becomes 5.
        switch (kind) {
            case 0:
                Components.bodyText(text, modifier, c, C0.d_2.T(changed | 1));
                break;
            case 1:
                Components.sectionHeader(text, modifier, c, C0.d_2.T(changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
