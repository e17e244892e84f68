/*
 * Callback that schedules work for a given FutureHolder and returns the scheduler's future for it.
 */
package app.executor;

import holders.FutureHolder;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskSource {
    ScheduledFuture<?> schedule(FutureHolder key);
}
