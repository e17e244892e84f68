/*
 * A listenable future for a periodic task. Its constructor asks a ScheduledTaskSource to schedule
 * work with a FutureHolder pointing back at this object. The ScheduledFuture returned by that call
 * then backs cancellation, delay and ordering queries. The scheduled task reports its outcomes
 * into this future through that holder.
 */
package app.executor;

import holders.FutureHolder;

import futures.AbstractTaskFuture;
import futures.CancelFlag;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledListenableFuture extends AbstractTaskFuture implements ScheduledFuture {
    public final ScheduledFuture<?> scheduled;

    public ScheduledListenableFuture(ScheduledTaskSource scheduler) {
        scheduled = scheduler.schedule(new FutureHolder(13, this));
    }

    @Override
    public void onCancel() {
        // The running task is interrupted only when the stored value is a CancelFlag with
        // mayInterrupt set; any other value cancels without interrupting.
        scheduled.cancel(value instanceof CancelFlag c && c.mayInterrupt);
    }

    @Override
    public int compareTo(Object o) {
        // The argument must be Delayed, or the cast throws ClassCastException.
        return scheduled.compareTo((Delayed) o);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return scheduled.getDelay(timeUnit);
    }
}
