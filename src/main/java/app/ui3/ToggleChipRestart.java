/*
 * Stores a toggleChip call's text, selected state, onClick and flags, so that h can repeat
 * Components.toggleChip on the composer it is given.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class ToggleChipRestart implements G4.e_2 {
    public final String text;
    public final boolean selected;
    public final G4.a_2 onClick;
    public final int changed;

    public ToggleChipRestart(String text, boolean selected, G4.a_2 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // selected is the value from the first call, not a fresh read. changed is passed with bit
        // 0 set.
        Components.toggleChip(text, selected, onClick, c, C0.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
