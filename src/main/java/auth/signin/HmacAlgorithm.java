/*
 * Maps each supported HMAC hash to the JCA name that TotpCodes passes to Mac.getInstance and
 * SecretKeySpec.
 */
package auth.signin;

public enum HmacAlgorithm {
    SHA1("HmacSHA1"),
    SHA256("HmacSHA256"),
    SHA512("HmacSHA512");


    public final String macName;

    private HmacAlgorithm(String macName) {
        this.macName = macName;
    }
}
