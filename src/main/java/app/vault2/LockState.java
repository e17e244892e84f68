package app.vault2;

/** What the vault screen shows while no vault is open: a gate (GateResult), the intro, the locked screen or the passphrase form. */
public interface LockState {
}
