/*
 * Couples a fixed owner with its own new SessionStore, plus a config that stays null until
 * assigned.
 */
package app.coroutines;

public final class SessionState {
    public a0.t_2 config;
    public final M0.q_2 owner;
    public final SessionStore store;

    public SessionState(M0.q_2 owner) {
        this.owner = owner;
        this.store = new SessionStore();
    }
}
