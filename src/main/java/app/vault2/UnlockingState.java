package app.vault2;

/** The vault is open (its snapshot loads or shows). */
public final class UnlockingState implements LockState {
    public static final UnlockingState INSTANCE = new UnlockingState();
}
