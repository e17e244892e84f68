/*
 * Marker for the message kinds, exposing the shared AuthPatterns instance as a constant.
 */
package auth.signin;

public interface AuthMessage {
    AuthPatterns validator = AuthPatterns.INSTANCE;
}
