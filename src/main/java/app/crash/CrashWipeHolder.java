package app.crash;

import app.vault2.VaultActionRunner;

/** What VaultCrashHandler runs before the crash goes on: the latest vault session's lock and wipe. */
public final class CrashWipeHolder {
    public static volatile VaultActionRunner wipeAction;
}
