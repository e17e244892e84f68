/*
 * One class serves two composables. The constructor used sets kind, and h picks iconImage for 0
 * and horizontalDivider for 1, passing the float, the flags with bit 0 set, the composer and then
 * the modifier.
 */
package app.ui3;

/** Restart block of iconImage (modifier first) or horizontalDivider (size first). */
public final class SizedModifierRestart implements G4.e_2 {
    public final O0.q_2 modifier;
    public final float size;
    public final int changed;
    public final int kind;

    public SizedModifierRestart(O0.q_2 modifier, float size, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.kind = 0;
    }

    /**
     * The progress argument is stored in size, so both reruns read their float from the same
     * field.
     */
    public SizedModifierRestart(float progress, O0.q_2 modifier, int changed) {
        this.modifier = modifier;
        this.size = progress;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        if (kind == 0) {
            Components.iconImage(size, C0.d_2.T(changed | 1), c, modifier);
        } else {
            Components.horizontalDivider(size, C0.d_2.T(changed | 1), c, modifier);
        }
        return kotlin.Unit.INSTANCE;
    }
}
