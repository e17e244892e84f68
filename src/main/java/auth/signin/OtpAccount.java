/*
 * Describes one time-based code account: an issuer and account label, a secret string, the HMAC
 * algorithm, the code length and the time step. Only the secret and the algorithm are required.
 * Equality and hashing cover all six fields, with null labels allowed.
 */
package auth.signin;

import j0.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class OtpAccount {
    public final String issuer;
    public final String account;
    public final String secretBase32;
    public final HmacAlgorithm algorithm;
    /**
     * Stored without range checks; TotpCodes.generateTotp throws IllegalArgumentException for
     * digits outside 6 to 8 and for periods outside 1 to 300 seconds.
     */
    public final int digits;
    public final int periodSeconds;

    public OtpAccount(String issuer, String account, String secretBase32, HmacAlgorithm algorithm, int digits, int periodSeconds) {
        Intrinsics.checkNotNullParameter(secretBase32, "secretBase32");
        Intrinsics.checkNotNullParameter(algorithm, "algorithm");
        this.issuer = issuer;
        this.account = account;
        this.secretBase32 = secretBase32;
        this.algorithm = algorithm;
        this.digits = digits;
        this.periodSeconds = periodSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpAccount)) {
            return false;
        }
        OtpAccount otpAccount = (OtpAccount) obj;
        String otherIssuer = otpAccount.issuer;
        if (!Intrinsics.areEqual(this.issuer, otherIssuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, otpAccount.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secretBase32, otpAccount.secretBase32)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is exact here.
        if (this.algorithm != otpAccount.algorithm) {
            return false;
        }
        if (this.digits != otpAccount.digits) {
            return false;
        }
        return this.periodSeconds == otpAccount.periodSeconds;
    }

    @Override
    public final int hashCode() {
        // A null issuer or account contributes 0 to the running hash.
        int result = t_2.b(t_2.b((this.issuer == null ? 0 : this.issuer.hashCode()) * 31, 31, this.account), 31, this.secretBase32);
        // An enum's hash is its identity hash, so this value can differ between JVM runs while
        // staying consistent within one run.
        int withAlgorithm = (this.algorithm.hashCode() + result) * 31;
        return Integer.hashCode(this.periodSeconds) + B.t_2.b(this.digits, withAlgorithm, 31);
    }

    @Override
    public final String toString() {
        // The secret string is printed in full.
        return "OtpAccount(issuer=" + this.issuer + ", account=" + this.account + ", secretBase32=" + this.secretBase32 + ", algorithm=" + this.algorithm + ", digits=" + this.digits + ", periodSeconds=" + this.periodSeconds + ")";
    }
}
