package sync;

/** Who an item is bound to, and since when (ms). */
public final class Binding {
    public final String owner;
    public final long timestamp;

    public Binding(String owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }
}
