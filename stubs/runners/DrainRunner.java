// Stands in for SequentialExecutor.QueueWorker: runs the queued tasks one by one until the queue is empty, then marks it idle.
package runners;

import app.executor.SequentialExecutor;
import java.util.logging.Level;

public final class DrainRunner implements Runnable {
    private final SequentialExecutor executor;

    public DrainRunner(SequentialExecutor executor) {
        this.executor = executor;
    }

    public void run() {
        while (true) {
            Runnable task;
            synchronized (executor.queue) {
                if (executor.state != 4) {
                    executor.runCount++;
                    executor.state = 4;
                }
                task = executor.queue.poll();
                if (task == null) {
                    executor.state = 1;
                    return;
                }
            }
            try {
                task.run();
            } catch (RuntimeException e) {
                SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            }
        }
    }
}
