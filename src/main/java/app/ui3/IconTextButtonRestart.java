/*
 * Holds every argument of a badgeButton or tonalButton call, including the optional drawable, and
 * which of the two it was. h casts the composer and calls that same Components function again.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class IconTextButtonRestart implements G4.e_2 {
    public final String text;
    public final G4.a_2 onClick;
    public final O0.q_2 modifier;
    public final boolean enabled;
    /**
     * May be null; it is passed on as null and the button then shows its label alone.
     */
    public final Integer drawable;
    public final int changed;
    public final int changed1;
    public final int kind;

    public IconTextButtonRestart(String text, G4.a_2 onClick, O0.q_2 modifier, boolean enabled, Integer drawable, int changed, int changed1, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.drawable = drawable;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // kind 0 reruns badgeButton and 1 reruns tonalButton; any other kind calls neither and h
        // just returns Unit. Only changed gets bit 0, and changed1 goes back as stored.
        switch (kind) {
            case 0:
                Components.badgeButton(text, onClick, modifier, enabled, drawable, c, C0.d_2.T(changed | 1), changed1);
                break;
            case 1:
                Components.tonalButton(text, onClick, modifier, enabled, drawable, c, C0.d_2.T(changed | 1), changed1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
