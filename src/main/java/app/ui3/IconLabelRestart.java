package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class IconLabelRestart implements G4.e_2 {
    public final int drawable;
    public final int changed;
    public final String text;

    public IconLabelRestart(int drawable, int changed, String text) {
        this.drawable = drawable;
        this.changed = changed;
        this.text = text;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        Components.iconLabel(drawable, text, c, C0.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
