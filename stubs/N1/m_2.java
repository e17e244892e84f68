// Stands in for concurrent-futures' ResolvableFuture (k is setException).
package N1;

public final class m_2 extends futures.AbstractTaskFuture {
    public boolean k(Throwable t) {
        return setException(t);
    }
}
