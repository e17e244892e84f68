package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class InsetDividerRestart implements G4.e_2 {
    public final float startInset;
    public final int changed;
    public final int changed1;

    public InsetDividerRestart(float startInset, int changed, int changed1) {
        this.startInset = startInset;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        Components.spacerHeight(startInset, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
