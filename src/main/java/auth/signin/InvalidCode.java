/*
 * One shared AuthMessage value; the private constructor leaves INSTANCE as its only instance.
 */
package auth.signin;

public final class InvalidCode implements AuthMessage {
    public static final InvalidCode INSTANCE = new InvalidCode();

    private InvalidCode() {
    }
}
