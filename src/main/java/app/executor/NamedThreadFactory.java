package app.executor;

import tasks.SwitchableTask;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each factory keeps its own thread counter, so names restart at 0 for every new factory even when
 * two factories share a prefix.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final StrictMode.ThreadPolicy threadPolicy;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.threadPolicy = policy;
    }

    /**
     * Creates a thread that runs the wrapped task, named after the prefix and a running count.
     *
     * @param runnable The supplied Runnable object
     * @return The newly created Thread object
     */
    @Override
    public Thread newThread(final Runnable runnable) {
        var thr = defaultFactory.newThread(new SwitchableTask(this, 9, runnable));
        // Numbers start at 0 and go up per thread. Locale.ROOT keeps the format independent of the
        // device locale. Example: prefix "io" gives "io Thread #0", then "io Thread #1".
        thr.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCount.getAndIncrement()));
        return thr;
    }
}
