/*
 * Builds prompt settings for three kinds of prompt and passes them, with a bit mask, to
 * authenticateInternal, which wires up a PromptCallback and shows the prompt. Bit 8 of the mask
 * turns off device-credential fallback, and bit 16 makes a success record lastAuthTime.
 * authInProgress is set just before the prompt is shown. It is cleared by PromptCallback, by
 * ResumeAction when the wait is cancelled, or here if showing throws. Each method returns whatever
 * cont.r() gives; PromptCallback later completes that same cont with an AuthResult.
 */
package biometric;

import kotlin.coroutines.Continuation;

import D3.y_2;

import com.talbenia.auth.MainActivity;

import java.util.concurrent.Executor;

import l2.A_2;
import l2.t_2;

import q.r_2;
import q.v_2;

/**
 * Shows the system biometric prompt and suspends until the user finishes or
 * cancels it.
 */
public final class BiometricAuth {

    /** True while a prompt is being shown. */
    public static volatile boolean authInProgress;

    /** elapsedRealtime of the last tracked successful authentication. */
    public static volatile Long lastAuthTime;

    /**
     * Shared instance used by the static authenticateSigned; the instance methods pass themselves
     * into authenticateInternal instead.
     */
    public static final BiometricAuth INSTANCE = new BiometricAuth();

    /** Crypto-bound prompt; bit 0x20 of {@code defaults} drops {@code confirm}. */
    public static Object authenticateSigned(
            MainActivity activity,
            y_2 signature,
            String title,
            String subtitle,
            String negative,
            String confirm,
            Continuation<? super AuthResult> cont,
            int defaults) {
        // Example: defaults 0x20 sends confirm as null, and defaults 0 keeps it. Fallback is
        // always false here, and authenticateWithCrypto adds mask 16, so success time is tracked.
        return INSTANCE.authenticateWithCrypto(activity, signature, title, subtitle, negative,
                (defaults & 0x20) != 0 ? null : confirm, false, cont);
    }

    public final Object authenticateApproval(MainActivity activity, String title, String subtitle, String negative, String confirm, Continuation<? super AuthResult> cont) {
        r_2 promptInfo = new r_2();
        promptInfo.a = title;
        promptInfo.b = subtitle;
        promptInfo.c = confirm;
        promptInfo.d = negative;
        promptInfo.e = 15;
        // Mask 24 is 16 plus 8, so success time is tracked and fallback is forced off. No crypto
        // object is bound.
        return authenticateInternal(this, activity, promptInfo.a(), null, false, cont, 24);
    }

    public final Object authenticateTouch(MainActivity activity, String title, String subtitle, Continuation<? super AuthResult> cont) {
        r_2 promptInfo = new r_2();
        promptInfo.a = title;
        promptInfo.b = subtitle;
        promptInfo.e = 33023;
        // Mask 8 only forces fallback off; trackAuthTime stays false, so lastAuthTime is set only
        // if PromptCallback sees result.b equal to 2.
        return authenticateInternal(this, activity, promptInfo.a(), null, false, cont, 8);
    }

    public final Object authenticateWithCrypto(MainActivity activity, y_2 cryptoObject, String title, String subtitle, String negative, String confirm, boolean useDeviceCredentialFallback, Continuation<? super AuthResult> cont) {
        r_2 promptInfo = new r_2();
        promptInfo.a = title;
        promptInfo.b = subtitle;
        promptInfo.c = confirm;
        promptInfo.d = negative;
        promptInfo.e = 15;
        // Mask 16 tracks success time but keeps useDeviceCredentialFallback as the caller passed
        // it.
        return authenticateInternal(this, activity, promptInfo.a(), cryptoObject, useDeviceCredentialFallback, cont, 16);
    }

    public static Object authenticateInternal(BiometricAuth auth, MainActivity activity, r_2 promptInfo, y_2 crypto, boolean useDeviceCredentialFallback, Continuation<? super AuthResult> completion, int defaults) {
        if ((defaults & 8) != 0) {
            useDeviceCredentialFallback = false;
        }
        boolean trackAuthTime = false;
        if ((defaults & 16) != 0) {
            trackAuthTime = true;
        }
        auth.getClass();
        Q4.h_2 cont = new Q4.h_2(1, G.j.W(completion));
        cont.s();
        // The mask is applied first because the callback keeps the final fallback flag for mapping
        // error code 13.
        PromptCallback callback = new PromptCallback(trackAuthTime, cont, useDeviceCredentialFallback);
        Executor executor = Q1.b_2.c(activity);
        t_2 prompt = new t_2();
        // A null executor throws at the end before authInProgress is touched, so no flag is left
        // set.
        if (executor != null) {
            A_2 fragmentManager = ((l2.p_2) activity.fragmentHost.M).O;
            v_2 viewModel = (v_2) new T1.d_2(activity).r(H4.v_2.a(v_2.class));
            prompt.M = fragmentManager;
            viewModel.b = executor;
            viewModel.c = callback;
            // The flag is set before showing, and the catch below clears it again, so a failed
            // show does not leave it true.
            authInProgress = true;
            try {
                if (crypto != null) {
                    prompt.b(promptInfo, crypto);
                } else {
                    prompt.c(promptInfo, null);
                }
            } catch (RuntimeException e) {
                authInProgress = false;
                throw e;
            }
            // This is registered after the prompt is shown, so cancelling the wait dismisses this
            // prompt and clears authInProgress.
            cont.v(new ResumeAction(prompt));
            return cont.r();
        }
        throw new IllegalArgumentException("Executor must not be null.");
    }
}
