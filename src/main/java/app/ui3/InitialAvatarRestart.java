/*
 * Stores an initialAvatar call's name, its background and foreground colours as longs, its
 * modifier, size and two flag words. h repeats Components.initialAvatar with them on the composer
 * it receives.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class InitialAvatarRestart implements G4.e_2 {
    public final String name;
    public final long background;
    public final long foreground;
    public final O0.q_2 modifier;
    public final float size;
    public final int changed;
    public final int changed1;

    public InitialAvatarRestart(String name, long background, long foreground, O0.q_2 modifier, float size, int changed, int changed1) {
        this.name = name;
        this.background = background;
        this.foreground = foreground;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // Arguments keep their original order. changed is passed with bit 0 set, so 0 becomes 1,
        // and changed1 is passed unchanged.
        Components.initialAvatar(name, background, foreground, modifier, size, c, C0.d_2.T(changed | 1), changed1);
        return kotlin.Unit.INSTANCE;
    }
}
