package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class AccentDividerRestart implements G4.e_2 {
    public final float progress;
    public final boolean selected;
    public final O0.q_2 modifier;
    public final int changed;

    public AccentDividerRestart(float progress, boolean selected, O0.q_2 modifier, int changed) {
        this.progress = progress;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        Components.accentDivider(progress, selected, modifier, c, C0.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
