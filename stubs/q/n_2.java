// Stand-in for androidx.biometric.BiometricFragment (shrunk name): runs the framework BiometricPrompt and reports to the view model's callback.
package q;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

/**
 * Runs a framework BiometricPrompt built from the prompt info and reports errors, the negative
 * button and success to the model's callback, first removing itself by tag.
 */
public final class n_2 extends l2.n_2 {
    public static final String TAG = "androidx.biometric.BiometricFragment";
    private static final int ERROR_NEGATIVE_BUTTON = 13;
    private final CancellationSignal signal = new CancellationSignal();

    public void I(int reason) {
        signal.cancel();
        dismiss();
    }

    private void dismiss() {
        if (d0 != null && d0.O.A(TAG) == this) d0.O.remove(TAG);
    }

    public void show(Context context, r_2 info, D3.y_2 crypto, v_2 model) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                .setTitle(info.a)
                .setSubtitle(info.b)
                .setDescription(info.c)
                .setAllowedAuthenticators(info.e);
        if (info.d != null) {
            builder.setNegativeButton(info.d, model.b, (dialog, which) -> {
                dismiss();
                model.c.N(ERROR_NEGATIVE_BUTTON, info.d);
            });
        }
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                dismiss();
                model.c.N(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                dismiss();
                model.c.O(new q_2(crypto, result.getAuthenticationType()));
            }
        };
        if (crypto != null) {
            builder.build().authenticate(crypto.framework(), signal, model.b, callback);
        } else {
            builder.build().authenticate(signal, model.b, callback);
        }
    }
}
