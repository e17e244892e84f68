// Stands in for firebase-common's DelegatingScheduledExecutorService: tasks run on executor, timing comes from scheduler.
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorHolder {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;

    public ScheduledExecutorHolder(ExecutorService executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
