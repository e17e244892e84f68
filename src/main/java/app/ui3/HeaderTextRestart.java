/*
 * Keeps a headerText call's title, modifier and flag words. h casts the composer and calls
 * Components.headerText again with them.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class HeaderTextRestart implements G4.e_2 {
    public final String title;
    public final O0.q_2 modifier;
    public final int changed;
    public final int changed1;
    public final int kind;

    public HeaderTextRestart(String title, O0.q_2 modifier, int changed, int changed1, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // changed goes back with bit 0 set, so 2 becomes 3; changed1 is passed unchanged.
        Components.headerText(title, modifier, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
