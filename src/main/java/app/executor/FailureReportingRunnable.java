/*
 * Runs a wrapped task and reports its outcome into the ScheduledListenableFuture held by the
 * shared FutureHolder. The mode is fixed at construction. Mode 0 records a failure on the future
 * and rethrows it. Mode 1 records a failure and swallows it. Any other mode also completes the
 * future with null after a normal run.
 */
package app.executor;

import holders.FutureHolder;

import futures.AbstractTaskFuture;

public final class FailureReportingRunnable implements Runnable {
    public final int mode;
    public final FutureHolder holder;
    public final Runnable task;

    public FailureReportingRunnable(Runnable task, FutureHolder key, int mode) {
        this.mode = mode;
        this.task = task;
        this.holder = key;
    }

    // Mode 0 reports and rethrows failures, mode 1 only reports them,
    // any other mode also completes the future when the task succeeds.
    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    task.run();
                } catch (Exception e) {
                    ((ScheduledListenableFuture) holder.future).setException(e);
                    // Rethrowing after recording passes the same exception on to whatever executor
                    // is running this runnable.
                    throw e;
                }
                break;
            case 1:
                try {
                    task.run();
                } catch (Exception e) {
                    ((ScheduledListenableFuture) holder.future).setException(e);
                }
                break;
            default:
                // The cast comes before the task runs, so in this mode a holder whose future is
                // not a ScheduledListenableFuture fails without running the task.
                final AbstractTaskFuture f = (ScheduledListenableFuture) holder.future;
                // Only Exception is caught, so an Error from the task propagates without being
                // recorded on the future.
                try {
                    task.run();
                    // The future is completed only when run returns normally; an exception skips
                    // this line and goes to setException instead.
                    f.set(null);
                } catch (Exception e) {
                    f.setException(e);
                }
                break;
        }
    }
}
