// Stands in for the SequentialExecutor's submitted-task wrapper (an R8-merged Runnable).
package ordering;

public final class OrderedTask implements Runnable {
    private final Runnable task;

    public OrderedTask(Runnable task, int kind) {
        this.task = task;
    }

    public void run() {
        task.run();
    }
}
