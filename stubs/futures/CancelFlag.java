// Stands in for concurrent-futures' AbstractResolvableFuture.Cancellation: the value of a cancelled future.
package futures;

public final class CancelFlag {
    public final boolean mayInterrupt;

    public CancelFlag(boolean mayInterrupt) {
        this.mayInterrupt = mayInterrupt;
    }
}
