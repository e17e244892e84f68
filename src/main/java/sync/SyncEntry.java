package sync;

/** An item the claim planner looks at: its binding to an owner, whether that binding was confirmed, whether it syncs. */
public final class SyncEntry {
    public final String id;
    public final Binding binding;
    public final Boolean confirmed;
    public final boolean syncable;

    public SyncEntry(String id, Binding binding, Boolean confirmed, boolean syncable) {
        this.id = id;
        this.binding = binding;
        this.confirmed = confirmed;
        this.syncable = syncable;
    }
}
