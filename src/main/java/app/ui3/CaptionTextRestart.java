/*
 * Stores one captionText call's text, modifier, colour and two flag words. h repeats
 * Components.captionText with them on the composer it is handed.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class CaptionTextRestart implements G4.e_2 {
    public final String text;
    public final O0.q_2 modifier;
    public final long color;
    public final int changed;
    public final int changed1;

    public CaptionTextRestart(String text, O0.q_2 modifier, long color, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // Only the first flag word gets bit 0 set; changed1 goes back as stored.
        Components.captionText(text, modifier, color, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
