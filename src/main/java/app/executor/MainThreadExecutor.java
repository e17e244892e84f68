/*
 * Executor singleton that posts each command to a Handler bound to the Android main looper, so
 * commands run on the main thread.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    MainThreadExecutor() {}

    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
