/*
 * Callable that, when called, wraps the stored callable and holder in a SwitchableTask and submits
 * it to the ScheduledExecutorHolder's executor. It returns that executor's future, not the
 * callable's result.
 */
package app.executor;

import tasks.SwitchableTask;

import holders.FutureHolder;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final ScheduledExecutorHolder executor;
    public final Callable callable;
    public final FutureHolder holder;

    public SubmitCallable(ScheduledExecutorHolder executor, Callable callable, FutureHolder key) {
        this.executor = executor;
        this.callable = callable;
        this.holder = key;
    }

    @Override
    public Object call() {
        // A new task is built on each call, so calling this twice submits the callable twice.
        var task = new SwitchableTask(callable, 10, holder);
        return executor.executor.submit(task);
    }
}
