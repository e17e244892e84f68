/*
 * Runs submitted tasks one at a time on a delegate executor, keeping them in a queue whose own
 * lock also guards state and runCount. When no drain is queued or running, execute submits the
 * single DrainRunner to the delegate and moves state from IDLE to QUEUING, then QUEUED. It
 * compares runCount before and after the submission to tell whether a drain has already begun.
 */
package app.executor;

import ordering.OrderedTask;

import checks.Checks;

import runners.DrainRunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * Takes one of the four constants below; it is written only under the queue lock, but the
     * check after submission reads it without the lock.
     */
    public int state = IDLE;
    public long runCount = 0;
    public final Executor delegate;
    public final DrainRunner drainRunner = new DrainRunner(this);

    private static final int IDLE = 1;
    private static final int QUEUING = 2;
    private static final int QUEUED = 3;
    private static final int RUNNING = 4;

    public SequentialExecutor(Executor executor) {
        Checks.checkNotNull(executor);
        delegate = executor;
    }

    @Override
    public void execute(final Runnable task) {
        Checks.checkNotNull(task);
        final Runnable submittedTask;
        final long oldRunCount;

        synchronized (queue) {
            // While a drain is queued or running, the task is appended unwrapped and no further
            // DrainRunner is submitted.
            if (state == RUNNING || state == QUEUED) {
                queue.add(task);
                return;
            }

            // This snapshot lets the last step tell whether a drain has run in between.
            oldRunCount = runCount;

            // Only the task that triggers a submission is wrapped, so the failure path can find
            // that exact entry again.
            submittedTask = new OrderedTask(task, 3);

            queue.add(submittedTask);
            state = QUEUING;
        }

        try {
            delegate.execute(drainRunner);
        } catch (RuntimeException | Error t) {
            synchronized (queue) {
                // A rejection is rethrown only when the task could be taken back out, so the
                // caller knows the task will not run. If a drain already moved past QUEUING, the
                // rejection is swallowed instead. Any other RuntimeException or Error is always
                // rethrown.
                boolean removed = (state == IDLE || state == QUEUING) && queue.removeLastOccurrence(submittedTask);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }

        // If a drain has already changed the state, there is nothing left to mark.
        if (state != QUEUING) {
            return;
        }

        synchronized (queue) {
            // State becomes QUEUED only if runCount still equals the value read before submission
            // and nothing has moved state on; otherwise the drain already owns the state.
            if (runCount == oldRunCount && state == QUEUING) {
                state = QUEUED;
            }
        }
    }

    @Override
    public String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
    }
}
