// Stands in for firebase-common's DelegatingScheduledFuture completer (R8-merged holder): the future a scheduled task completes.
package holders;

public final class FutureHolder {
    public final int kind;
    public final Object future;

    public FutureHolder(int kind, Object future) {
        this.kind = kind;
        this.future = future;
    }
}
