/*
 * Hands a command from the scheduler thread to the ScheduledExecutorHolder's executor, wrapped in
 * a FailureReportingRunnable that reports into the shared FutureHolder. This runnable's mode maps
 * to the wrapper's mode: 0 stays 0, which records and rethrows. 1 becomes 2, which also completes
 * on success. Any other value becomes 1, which records only.
 */
package app.executor;

import holders.FutureHolder;

public final class ListenerDispatchRunnable implements Runnable {
    public final int mode;
    public final ScheduledExecutorHolder executor;
    public final Runnable command;
    public final FutureHolder holder;

    public ListenerDispatchRunnable(ScheduledExecutorHolder executor, Runnable command, FutureHolder key, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.command = command;
        this.holder = key;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // A new wrapper is built on every periodic run.
                executor.executor.execute(new FailureReportingRunnable(command, holder, 0));
                break;
            case 1:
                executor.executor.execute(new FailureReportingRunnable(command, holder, 2));
                break;
            default:
                executor.executor.execute(new FailureReportingRunnable(command, holder, 1));
                break;
        }
    }
}
