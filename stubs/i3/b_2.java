// Stand-in for a merged class (shrunk name); here androidx.biometric.BiometricPrompt.AuthenticationCallback: N error, O success.
package i3;

public class b_2 {
    public void N(int errorCode, CharSequence errString) {
    }

    public void O(q.q_2 result) {
    }
}
