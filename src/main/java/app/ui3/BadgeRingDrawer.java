package app.ui3;

/** numberBadge's ring: the track with the count/total arc over it (the screen stand-in draws nothing). */
public final class BadgeRingDrawer implements G4.c_2 {
    public final int count;
    public final int total;
    public final long track;
    public final long accent;

    public BadgeRingDrawer(int count, int total, long track, long accent) {
        this.count = count;
        this.total = total;
        this.track = track;
        this.accent = accent;
    }

    @Override
    public final Object j(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
