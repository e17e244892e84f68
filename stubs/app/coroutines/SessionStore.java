// Stands in for the Compose runtime store (shrunk, merged) that SessionState makes for itself.
package app.coroutines;

public final class SessionStore {
}
