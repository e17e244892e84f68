package app.vault2;

/** What the vault screen shows: nothing yet, a gate (GateResult), the intro, the locked screen, the passphrase form, or the open vault. */
public interface LockState {
}
