/*
 * Keeps a titleSubtitle call's drawable id, title, modifier, subtitle and two flag words. h reruns
 * Components.titleSubtitle with them on the composer it receives.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class TitleSubtitleRestart implements G4.e_2 {
    public final int drawable;
    public final String title;
    public final O0.q_2 modifier;
    public final String subtitle;
    public final int changed;
    public final int changed1;

    public TitleSubtitleRestart(int drawable, String title, O0.q_2 modifier, String subtitle, int changed, int changed1) {
        this.drawable = drawable;
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // Argument order matches the constructor. Only changed gets bit 0, so 8 becomes 9, while
        // changed1 is passed unchanged.
        Components.titleSubtitle(drawable, title, modifier, subtitle, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
