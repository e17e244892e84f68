// Stand-in for a merged class (shrunk name); here androidx.biometric.BiometricPrompt.AuthenticationCallback: N error, O success; kotlin.ranges.RangesKt: n, o coerceIn; G is compose-ui's sp; i is CameraX's main-thread check.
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

    public static long G(int sp) {
        return 0x1_0000_0000L | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
    }

    public static void i() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
