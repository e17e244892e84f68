/*
 * Holds the arguments of a periodic schedule request and, once given a FutureHolder, submits a
 * ListenerDispatchRunnable to the holder's scheduler. Mode 0 uses fixed-rate scheduling with
 * dispatch mode 0, so a failing run is recorded and rethrown. Any other mode uses fixed-delay
 * scheduling with dispatch mode 2, which records failures without rethrowing.
 */
package app.executor;

import holders.FutureHolder;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduleCall implements ScheduledTaskSource {
    public final int mode;
    public final ScheduledExecutorHolder executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduleCall(ScheduledExecutorHolder executor, Runnable command, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public ScheduledFuture<?> schedule(FutureHolder key) {
        switch (mode) {
            case 0:
                return executor.scheduler.scheduleAtFixedRate(new ListenerDispatchRunnable(executor, command, key, 0), initialDelay, period, unit);
            default:
                return executor.scheduler.scheduleWithFixedDelay(new ListenerDispatchRunnable(executor, command, key, 2), initialDelay, period, unit);
        }
    }
}
