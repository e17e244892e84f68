// Stands in for an R8-merged firebase-common lambda: kind 9 runs a factory's task with its priority and thread policy; kind 10 completes a holder's future with a callable's result.
package tasks;

import android.os.Process;
import android.os.StrictMode;
import app.executor.NamedThreadFactory;
import futures.AbstractTaskFuture;
import holders.FutureHolder;
import java.util.concurrent.Callable;

public final class SwitchableTask implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object target;

    public SwitchableTask(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    public void run() {
        if (kind == 9) {
            NamedThreadFactory factory = (NamedThreadFactory) owner;
            Process.setThreadPriority(factory.priority);
            if (factory.threadPolicy != null) StrictMode.setThreadPolicy(factory.threadPolicy);
            ((Runnable) target).run();
            return;
        }
        AbstractTaskFuture future = (AbstractTaskFuture) ((FutureHolder) target).future;
        try {
            future.set(((Callable) owner).call());
        } catch (Exception e) {
            future.setException(e);
        }
    }
}
