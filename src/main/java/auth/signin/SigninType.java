/*
 * Sign-in kinds, plus a static TotpCodes instance created when the enum initialises.
 */
package auth.signin;

public enum SigninType {
    SIGN_IN,
    SESSION_RENEWAL,
    UNKNOWN;


    public static final TotpCodes jwtFlow = new TotpCodes();
}
