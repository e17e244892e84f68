package sync;

/** Binds an item to an owner. */
public final class ClaimRequest {
    public final String id;
    public final String ownerId;

    public ClaimRequest(String id, String ownerId) {
        this.id = id;
        this.ownerId = ownerId;
    }
}
