/*
 * Chains onto another uncaught-exception handler. The action comes from the static
 * CrashWipeHolder.wipeAction and is read when the crash happens, so it can be set or replaced
 * after this handler is installed.
 */
package app.vault2;

import app.crash.CrashWipeHolder;

import kotlin.ResultKt;

import org.jetbrains.annotations.Nullable;

/** Сначала выполняет очистку, затем передаёт исключение исходному обработчику. */
public final class VaultCrashHandler implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public VaultCrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Thread.UncaughtExceptionHandler capturedHandler = this.defaultHandler;

        // Any exception from the wipe is swallowed so that the original crash still reaches
        // defaultHandler.
        try {
            @Nullable VaultActionRunner wipeCall = CrashWipeHolder.wipeAction;

            if (wipeCall != null) {
                wipeCall.invoke();
            }
        } catch (Throwable failure) {
            ResultKt.createFailure(failure);
        }

        // With a null defaultHandler the crash goes no further than the wipe.
        if (capturedHandler != null) {
            capturedHandler.uncaughtException(thread, throwable);
        }
    }
}
