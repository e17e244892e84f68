/*
 * Holds one statusIcon call's drawable id, modifier, container and content colours, outer size,
 * icon size and two flag words. h casts the composer and calls Components.statusIcon again with
 * them in that order.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class StatusIconRestart implements G4.e_2 {
    public final int drawable;
    public final O0.q_2 modifier;
    public final long containerColor;
    public final long contentColor;
    /**
     * size and iconSize are both floats, so a constructor call that swaps them still compiles and
     * goes unnoticed.
     */
    public final float size;
    public final float iconSize;
    public final int changed;
    public final int changed1;

    public StatusIconRestart(int drawable, O0.q_2 modifier, long containerColor, long contentColor, float size, float iconSize, int changed, int changed1) {
        this.drawable = drawable;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.size = size;
        this.iconSize = iconSize;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // Bit 0 is set on changed only, so 4 becomes 5; changed1 goes back unchanged.
        Components.statusIcon(drawable, modifier, containerColor, contentColor, size, iconSize, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
