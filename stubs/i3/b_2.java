// Stand-in for a merged class (shrunk name); here androidx.biometric.BiometricPrompt.AuthenticationCallback: N error, O success; and kotlin.ranges.RangesKt: n, o coerceIn.
package i3;

import kotlin.ranges.RangesKt;

public class b_2 {
    public void N(int errorCode, CharSequence errString) {
    }

    public void O(q.q_2 result) {
    }

    public static float n(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int o(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
