/*
 * Keeps a numberBadge call's count, total, description and flags. h casts the composer and reruns
 * Components.numberBadge with them.
 */
package app.ui3;

/** Restart block of a Components composable: runs it again with the same arguments. */
public final class NumberBadgeRestart implements G4.e_2 {
    public final int count;
    public final int total;
    public final int changed;
    public final String description;

    public NumberBadgeRestart(int count, int total, int changed, String description) {
        this.count = count;
        this.total = total;
        this.changed = changed;
        this.description = description;
    }

    @Override
    public final Object h(Object composer, Object ignored) {
        C0.p_2 c = (C0.p_2) composer;
        // The constructor takes description last, but the call puts it third, before the composer.
        // changed gains bit 0.
        Components.numberBadge(count, total, description, c, C0.d_2.T(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
