package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class ActionRowRestart implements G4.e_2 {
    public final int icon;
    public final String title;
    public final O0.q_2 modifier;
    public final String subtitle;
    public final G4.a_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final G4.e_2 trailing;
    public final int changed;
    public final int changed1;

    public ActionRowRestart(int icon, String title, O0.q_2 modifier, String subtitle, G4.a_2 onClick, boolean enabled, boolean selected, G4.e_2 trailing, int changed, int changed1) {
        this.icon = icon;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        Components.actionRow(icon, title, modifier, subtitle, onClick, enabled, selected, trailing, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
