// Stand-in for androidx.biometric.BiometricPrompt.PromptInfo and its Builder (shrunk name): title, subtitle, description, negative text, authenticators.
package q;

public final class r_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public CharSequence d;
    public int e;

    public r_2 a() {
        return this;
    }
}
