package sync;

/** Drops an item's binding. */
public final class ReleaseRequest {
    public final String id;

    public ReleaseRequest(String id) {
        this.id = id;
    }
}
