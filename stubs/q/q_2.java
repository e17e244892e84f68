// Stand-in for androidx.biometric.BiometricPrompt.AuthenticationResult (shrunk name): the crypto object and how the user authenticated.
package q;

public final class q_2 {
    public final D3.y_2 a;
    public final int b;

    public q_2(D3.y_2 crypto, int authenticationType) {
        this.a = crypto;
        this.b = authenticationType;
    }
}
