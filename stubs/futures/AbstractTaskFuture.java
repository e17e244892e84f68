// Stands in for concurrent-futures' AbstractResolvableFuture: a future completed once by set, setException or cancel; onCancel runs after completion.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractTaskFuture implements Future {
    private static final Object NULL = new Object();
    public volatile Object value;

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public boolean set(Object v) {
        return complete(v == null ? NULL : v);
    }

    public boolean setException(Throwable t) {
        return complete(new Failure(t));
    }

    /**
     * mayInterrupt is only stored in the flag, because this stub has no interruptTask hook like
     * AbstractResolvableFuture's.
     */
    public boolean cancel(boolean mayInterrupt) {
        return complete(new CancelFlag(mayInterrupt));
    }

    public void onCancel() {
    }

    private boolean complete(Object v) {
        synchronized (this) {
            if (value != null) return false;
            value = v;
            notifyAll();
        }
        onCancel();
        return true;
    }

    public boolean isCancelled() {
        return value instanceof CancelFlag;
    }

    public boolean isDone() {
        return value != null;
    }

    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) wait();
        return report();
    }

    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        for (long left; value == null; wait(Math.max(1, left / 1000000))) {
            if ((left = end - System.nanoTime()) <= 0) throw new TimeoutException();
        }
        return report();
    }

    private Object report() throws ExecutionException {
        if (value instanceof CancelFlag) throw new CancellationException();
        if (value instanceof Failure) throw new ExecutionException(((Failure) value).cause);
        return value == NULL ? null : value;
    }
}
