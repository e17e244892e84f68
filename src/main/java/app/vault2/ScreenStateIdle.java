package app.vault2;

/** Nothing to show yet: the account is being read, or it has no vault service. */
public final class ScreenStateIdle implements LockState {
    public static final ScreenStateIdle INSTANCE = new ScreenStateIdle();
}
