/*
 * One shared AuthMessage value; the private constructor leaves INSTANCE as its only instance.
 */
package auth.signin;

public final class NotACode implements AuthMessage {
    public static final NotACode INSTANCE = new NotACode();

    private NotACode() {
    }
}
