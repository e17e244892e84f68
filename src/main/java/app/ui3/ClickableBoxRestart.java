/*
 * Stores the modifier, onClick, content and both flag words of one clickableBox call, so that h
 * can repeat Components.clickableBox on the composer it is handed.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class ClickableBoxRestart implements G4.e_2 {
    public final O0.q_2 modifier;
    public final G4.a_2 onClick;
    public final K0.b_2 content;
    public final int changed;
    public final int changed1;

    public ClickableBoxRestart(O0.q_2 modifier, G4.a_2 onClick, K0.b_2 content, int changed, int changed1) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // The same content instance the caller passed is handed over again. Only changed gets bit
        // 0, and changed1 is passed as stored.
        Components.clickableBox(modifier, onClick, content, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
