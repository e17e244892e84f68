package app.tasks;

import app.vault2.ClipboardGuard;

/** A posted task; kind 4 is the clipboard guard's timer, which clears our clip once it is due. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ClipboardGuard) target).clearClipboard(false);
    }
}
